// Stand-in for Minecraft's GuiScreen (host: Minecraft 1.7.10): size and font set when shown, mouse presses
// handed in by handleInput, and textured rectangles recorded against the bound texture.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import standin.Frame;

public class GuiScreen {

	public Minecraft field_146297_k;
	protected FontRenderer field_146289_q;
	public int field_146294_l;
	public int field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() { }

	public void func_73876_c() { }

	public void func_73863_a(int mouseX, int mouseY, float partialTick) { }

	protected void func_73864_a(int mouseX, int mouseY, int button) { }

	public void func_146269_k() {
		while (Mouse.next()) func_146274_d();
	}

	public void func_146274_d() {
		if (Mouse.getEventButtonState()) func_73864_a(Mouse.getEventX(), Mouse.getEventY(), Mouse.getEventButton());
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		Frame.add("rect", Frame.texture, x, y, width, height, 0, u, v);
	}
}
