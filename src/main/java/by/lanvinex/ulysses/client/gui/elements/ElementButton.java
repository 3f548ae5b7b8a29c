/*
 * Rectangular clickable button. Fluent setters set its bounds, enabled flag and callback, render
 * draws a filled box with a centred label, and a click inside an enabled button passes callbackID
 * to the callback.
 */
package by.lanvinex.ulysses.client.gui.elements;

import by.lanvinex.basicfml.gui.ShapeDrawer;
import by.lanvinex.basicfml.gui.elements.GUIElement;
import by.lanvinex.basicfml.math.Rectangle;
import by.lanvinex.basicfml.math.Vector2;

import java.util.function.Consumer;

import net.minecraft.client.gui.FontRenderer;

public class ElementButton extends GUIElement {

	protected String name;
	protected boolean isEnabled = true;
	protected Rectangle transform = new Rectangle();
	/**
	 * Cached centre of transform, used to centre the label, so setTransform must refresh it
	 * whenever the bounds change.
	 */
	protected Vector2 transformCenter = new Vector2();
	
	/**
	 * Passed to the callback so that one consumer can tell several buttons apart.
	 */
	protected int callbackID;
	protected Consumer<Integer> callback = null;
	
	public ElementButton(String name) {
		this.name = name;
	}
	
	public ElementButton(String name, float x, float y, float width, float height) {
		this(name);
		setTransform(x, y, width, height);
	}
	
	public ElementButton setTransform(float x, float y, float width, float height) {
		transform.set(x, y, width, height);
		transform.extractCenter(transformCenter);
		
		return this;
	}
	
	public ElementButton setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
		
		return this;
	}
	
	public ElementButton setCallback(Consumer<Integer> callback, int callbackID) {
		this.callback = callback;
		this.callbackID = callbackID;
		
		return this;
	}
	
	@Override
	public void render(FontRenderer font, int guiLeft, int guiTop, int mouseX, int mouseY) {
		if (isEnabled) {
			// The fill is 0xFF404040 when hovered and 0xFF808080 otherwise.
			ShapeDrawer.drawFilledRect(
					transform.x, transform.y, transform.width, transform.height, 
					isMouseOver(transform, mouseX, mouseY) ? -12566464 : -8355712);
			
			// Centred label: with centre (50, 20), text width 30 and font height 9, x is 35 and y
			// is (int)15.5 plus 1, which gives 16.
			font.func_78261_a(name, 
					(int) (transformCenter.x - font.func_78256_a(name) / 2.0F), 
					(int) (transformCenter.y - font.field_78288_b / 2.0F) + 1, -1);
		} else { //Disabled button
			ShapeDrawer.drawFilledRect(
					transform.x, transform.y, transform.width, transform.height, 
					-8355712);
			
			font.func_78261_a(name, 
					(int) (transformCenter.x - font.func_78256_a(name) / 2.0F), 
					(int) (transformCenter.y - font.field_78288_b / 2.0F) + 1, -4473925);
		}
	}

	/**
	 * Returns true for a click inside an enabled button even when no callback is set, so the click
	 * counts as consumed.
	 */
	public boolean onMouseClick(int mouseX, int mouseY, int mouseButton) {
		if (isEnabled && isMouseOver(transform, mouseX, mouseY)) {
			if (callback != null) callback.accept(callbackID);
			return true;
		}
		return false;
	}
}
