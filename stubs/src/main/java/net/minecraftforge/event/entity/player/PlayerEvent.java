// Stand-in for Forge's PlayerEvent and its respawn Clone event (host: Minecraft 1.7.10 Forge/FML).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * This class extends EntityEvent directly; Forge's PlayerEvent sits under LivingEvent.
 */
public class PlayerEvent extends EntityEvent {

	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) {
		super(player);
		this.entityPlayer = player;
	}

	public static class Clone extends PlayerEvent {
		public final EntityPlayer original;
		public final boolean wasDeath;

		public Clone(EntityPlayer player, EntityPlayer original, boolean wasDeath) {
			super(player);
			this.original = original;
			this.wasDeath = wasDeath;
		}
	}
}
