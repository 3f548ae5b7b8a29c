// Stand-in for Forge's EntityEvent and its EntityConstructing event (host: Minecraft 1.7.10 Forge/FML).
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;

public class EntityEvent extends Event {

	public final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	public static class EntityConstructing extends EntityEvent {
		public EntityConstructing(Entity entity) {
			super(entity);
		}
	}
}
