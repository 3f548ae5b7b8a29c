// Stand-in for the maker's base library (BasicFML): a drawable part of a screen that may take clicks.
package by.lanvinex.basicfml.gui.elements;

import by.lanvinex.basicfml.math.Rectangle;

import net.minecraft.client.gui.FontRenderer;

public abstract class GUIElement {

	public abstract void render(FontRenderer font, int guiLeft, int guiTop, int mouseX, int mouseY);

	public boolean onMouseClick(int mouseX, int mouseY, int mouseButton) {
		return false;
	}

	protected boolean isMouseOver(Rectangle rect, int mouseX, int mouseY) {
		return mouseX >= rect.x && mouseX < rect.x + rect.width && mouseY >= rect.y && mouseY < rect.y + rect.height;
	}
}
