// Stand-in for the maker's base library (BasicFML): a screen of a given size centred at x, y that holds
// elements; a click goes to the elements in order until one takes it.
package by.lanvinex.basicfml.gui;

import by.lanvinex.basicfml.gui.elements.GUIElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public abstract class Screen extends GuiScreen {

	protected final int guiWidth, guiHeight;
	protected int x, y;
	protected final List<GUIElement> elements = new ArrayList<>();

	public Screen(int guiWidth, int guiHeight) {
		this.guiWidth = guiWidth;
		this.guiHeight = guiHeight;
	}

	public abstract void init();

	public abstract void update();

	public abstract void render(int mouseX, int mouseY, float partialTick);

	@Override
	public void func_73866_w_() {
		x = (field_146294_l - guiWidth) / 2;
		y = (field_146295_m - guiHeight) / 2;
		init();
	}

	@Override
	public void func_73876_c() {
		update();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTick) {
		render(mouseX, mouseY, partialTick);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		for (GUIElement element : elements)
			if (element.onMouseClick(mouseX, mouseY, button)) return;
	}

	protected void drawCenteredText(String text, int x, int y, int color, boolean shadow) {
		int left = x - field_146289_q.func_78256_a(text) / 2;
		if (shadow) field_146289_q.func_78261_a(text, left, y, color);
		else field_146289_q.func_78276_b(text, left, y, color);
	}
}
