// Stand-in for Minecraft's PositionedSoundRecord (host: Minecraft 1.7.10): a sound and its pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord {

	public final ResourceLocation location;
	public final float pitch;

	private PositionedSoundRecord(ResourceLocation location, float pitch) {
		this.location = location;
		this.pitch = pitch;
	}

	public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) {
		return new PositionedSoundRecord(location, pitch);
	}
}
