// Stand-in for Minecraft's SoundHandler (host: Minecraft 1.7.10): no audio device; sounds played are kept.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {

	public final List<PositionedSoundRecord> played = new ArrayList<>();

	public void func_147682_a(PositionedSoundRecord sound) {
		played.add(sound);
	}
}
