/*
 * Ender chest view on a 212 by 179 screen. Its container lays out a 27-slot local Inventory in
 * three rows of nine above the viewer's own inventory. It passes index 1 so the ender chest tab
 * shows as selected, and picks the edit or view texture from editModeEnabled.
 */
package by.lanvinex.ulysses.client.gui.watcher;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class GuiInventoryWatchEnderChest extends GuiInventoryWatch {
	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.enderchest.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.enderchest.png");
	
	public GuiInventoryWatchEnderChest(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		super(1, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		this.field_146999_f = 212;
		this.field_147000_g = 179;
		// The tab column sits at x 212 - 19 = 193, starting at y 96 with 12 pixels between tabs.
		setupGui("Сундук края", this.field_146999_f - 19, 96, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		// One extra line at y 85, just above the viewer's inventory slots, which start at y 97.
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 85, 4210752);
	}
	
	private static class WatchContainer extends ContainerInventoryWatch {
		private final Inventory fakeInv = new Inventory(27);
		
		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);
			// Slot row*9+col sits at (26 + col*18, 29 + row*18), so the last row lands at y 65.
			// editModeEnabled is handed to every slot.
			for (int i = 0; i != 3; i++) for (int j = 0; j != 9; j++) addSlot(editModeEnabled, fakeInv, (i*9)+j, 26 + j*18, 29 + i*18);
			addPlayerInventory(this.containerViewer.field_71071_by, 26, 97);
		}
		
	}
}
