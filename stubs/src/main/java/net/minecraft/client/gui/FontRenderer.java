// Stand-in for Minecraft's FontRenderer (host: Minecraft 1.7.10): a fixed 6 px advance per character and a
// 9 px line; strings drawn are recorded with their position and colour.
package net.minecraft.client.gui;

import standin.Frame;

public class FontRenderer {

	public int field_78288_b = 9;

	public int func_78276_b(String text, int x, int y, int color) {
		Frame.add("text", text, x, y, 0, 0, color);
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color) {
		Frame.add("text", text, x, y, 0, 0, color);
		return x + func_78256_a(text) + 1;
	}

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
