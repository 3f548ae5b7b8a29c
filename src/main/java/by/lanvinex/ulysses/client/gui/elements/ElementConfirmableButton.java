/*
 * Two-step button. The first click inside an enabled button arms it, and it then shows
 * "Подтвердить" in yellow tones. The next click inside disarms it and calls the callback, while a
 * click outside just disarms it. The setters are overridden only so that chained calls return this
 * subtype.
 */
package by.lanvinex.ulysses.client.gui.elements;

import by.lanvinex.basicfml.gui.ShapeDrawer;

import java.util.function.Consumer;

import net.minecraft.client.gui.FontRenderer;

public class ElementConfirmableButton extends ElementButton {

	private static final String TEXT_CONFIRM = "Подтвердить";
	
	protected boolean isConfirmableState = false;
	
	public ElementConfirmableButton(String name) {
		super(name);
	}
	
	public ElementConfirmableButton(String name, float x, float y, float width, float height) {
		super(name, x, y, width, height);
	}

	/**
	 * Same work as the base setter; only the return type is narrowed so chaining keeps this class.
	 */
	@Override
	public ElementConfirmableButton setTransform(float x, float y, float width, float height) {
		transform.set(x, y, width, height);
		transform.extractCenter(transformCenter);
		
		return this;
	}
	
	@Override
	public ElementConfirmableButton setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
		
		return this;
	}
	
	@Override
	public ElementConfirmableButton setCallback(Consumer<Integer> callback, int callbackID) {
		this.callback = callback;
		this.callbackID = callbackID;
		
		return this;
	}
	
	@Override
	public void render(FontRenderer font, int guiLeft, int guiTop, int mouseX, int mouseY) {
		if (!isEnabled) {
			ShapeDrawer.drawFilledRect(transform.x, transform.y, transform.width, transform.height, -8355712);
			
			font.func_78261_a(name, 
					(int) (transformCenter.x - font.func_78256_a(name) / 2.0F), 
					(int) (transformCenter.y - font.field_78288_b / 2.0F) + 1, -4473925);
			return;
		}
		if (!isConfirmableState) {
			ShapeDrawer.drawFilledRect(transform.x, transform.y, transform.width, transform.height, 
					isMouseOver(transform, mouseX, mouseY) ? -12566464 : -8355712);
			
			font.func_78261_a(name, 
					(int) (transformCenter.x - font.func_78256_a(name) / 2.0F), 
					(int) (transformCenter.y - font.field_78288_b / 2.0F) + 1, -1);
		} else {
			// Armed fill is 0xFFAA8800 when hovered and 0xFFFFCC00 otherwise, with black text.
			ShapeDrawer.drawFilledRect(transform.x, transform.y, transform.width, transform.height, 
					isMouseOver(transform, mouseX, mouseY) ? -5601280 : -13312);
			
			font.func_78276_b(TEXT_CONFIRM, 
					(int) (transformCenter.x - font.func_78256_a(TEXT_CONFIRM) / 2.0F), 
					(int) (transformCenter.y - font.field_78288_b / 2.0F) + 1, -16777216);
		}
	}
	
	@Override
	public boolean onMouseClick(int mouseX, int mouseY, int mouseButton) {
		if (isEnabled) {
			if (isMouseOver(transform, mouseX, mouseY)) {
				// Only the confirming click returns true. The arming click falls through to false.
				if (isConfirmableState) {
					isConfirmableState = false;
					if (callback != null) callback.accept(callbackID);

					return true;
				}
				isConfirmableState = true;
			} else {
				// Disarming happens only while enabled, so a button disabled while armed is still
				// armed when it is enabled again.
				isConfirmableState = false;
			}
		}
		return false;
	}
}
