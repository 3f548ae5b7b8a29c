/*
 * Describes one icon in a texture atlas scaled by 1/64 and draws it as a 10 by 10 quad, using
 * either its normal or its selected image. The constructor turns atlas pixel coordinates into
 * texture coordinates once, draw only reads them, and compareTo orders buttons by their index.
 */
package by.lanvinex.ulysses.client.utils;

import net.minecraft.client.renderer.Tessellator;

public class IntegrationDrawableButton implements Comparable<IntegrationDrawableButton>{
	
	public final String inventoryType;
	public final int inventoryTypeIndex;
	private float defaultSrcX, defaultSrcY, defaultDstX, defaultDstY, selectedSrcX, selectedSrcY, selectedDstX, selectedDstY;
	
	public IntegrationDrawableButton(String inventoryType, int inventoryTypeIndex, int atlasX, int atlasY) {
		this.inventoryType = inventoryType;
		this.inventoryTypeIndex = inventoryTypeIndex;
		// One atlas pixel is 1/64 in texture units and an icon spans 10 of them; for atlasX 0 and
		// atlasY 20 the default icon covers u 0 to 0.15625 and v 0.3125 to 0.46875, and the
		// selected icon covers u 0.15625 to 0.3125 on the same rows.
		float pixelSize = (1.0F / 64);
		float sizeOfIcon = 10 * pixelSize;
		defaultSrcX = atlasX * pixelSize;
		defaultSrcY = atlasY * pixelSize;
		
		defaultDstX = defaultSrcX + sizeOfIcon;
		defaultDstY = defaultSrcY + sizeOfIcon;
		
		selectedSrcX = defaultSrcX + sizeOfIcon;
		selectedSrcY = defaultSrcY;
		
		selectedDstX = selectedSrcX + sizeOfIcon;
		selectedDstY = selectedSrcY + sizeOfIcon;
	}
	
	public void draw(Tessellator tessellator, boolean isSelected, int posX, int posY) {
		tessellator.func_78382_b();
		if(isSelected) {
			// The vertices go bottom-left, bottom-right, top-right, top-left, and each is paired
			// with the matching corner of the icon.
			tessellator.func_78374_a(posX, posY + 10, 0.0, selectedSrcX, selectedDstY);
			tessellator.func_78374_a(posX + 10, posY + 10, 0.0, selectedDstX, selectedDstY);
			tessellator.func_78374_a(posX + 10, posY, 0.0, selectedDstX, selectedSrcY);
			tessellator.func_78374_a(posX, posY, 0.0, selectedSrcX, selectedSrcY);
		} else {
			tessellator.func_78374_a(posX, posY + 10, 0.0, defaultSrcX, defaultDstY);
			tessellator.func_78374_a(posX + 10, posY + 10, 0.0, defaultDstX, defaultDstY);
			tessellator.func_78374_a(posX + 10, posY, 0.0, defaultDstX, defaultSrcY);
			tessellator.func_78374_a(posX, posY, 0.0, defaultSrcX, defaultSrcY);
		}
		tessellator.func_78381_a();
	}
	
	@Override
	public int compareTo(IntegrationDrawableButton o) {
		// Plain comparisons are used instead of subtraction, so there is no overflow; equal
		// indices compare as 0 even when inventoryType differs.
		return this.inventoryTypeIndex < o.inventoryTypeIndex ? -1 : this.inventoryTypeIndex == o.inventoryTypeIndex ? 0 : 1;
	}
}
