// Stand-in for Minecraft's Entity (host: Minecraft 1.7.10): its world and the extended properties Forge
// attaches; building one posts EntityConstructing on the Forge bus.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {

	public World field_70170_p;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<>();

	public Entity(World world) {
		this.field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
		extendedProperties.put(identifier, properties);
		properties.init(this, field_70170_p);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return extendedProperties.get(identifier);
	}
}
