// Stand-in for Minecraft's World (host: Minecraft 1.7.10): only its dimension provider.
package net.minecraft.world;

public class World {

	public final WorldProvider field_73011_w;

	public World(WorldProvider provider) {
		this.field_73011_w = provider;
	}
}
