/*
 * Player inventory view on a 212 by 200 screen with index 0, so the inventory tab is highlighted.
 * Its container maps a 40-slot local Inventory into three main rows, a hotbar row and a vertical
 * column of four slots at the left. It then adds the viewer's own inventory below, and picks the
 * edit or view texture from editModeEnabled.
 */
package by.lanvinex.ulysses.client.gui.watcher;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class GuiInventoryWatchInventory extends GuiInventoryWatch {
	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.inventory.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.inventory.png");
	
	public GuiInventoryWatchInventory(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		super(0, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		this.field_146999_f = 212;
		this.field_147000_g = 200;
		// Tabs start at x 193, y 117, spaced 12 apart.
		setupGui("Инвентарь", this.field_146999_f - 19, 117, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		// The extra line at y 106 sits just above the viewer's inventory at y 118.
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 106, 4210752);
	}
	
	private static class WatchContainer extends ContainerInventoryWatch {
		private final Inventory fakeInv = new Inventory(40);
		
		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);
			// main inventory rows, hotbar, then the four armor slots
			for (int i = 0; i != 3; i++) for (int j = 0; j != 9; j++) addSlot(editModeEnabled, fakeInv, (i*9)+j+9, 44 + j*18, 29 + i*18);
			// Indices 0 to 8 sit at y 86, one gap below the last main row at y 65.
			for (int i = 0; i != 9; i++) addSlot(editModeEnabled, fakeInv, i, 44 + i*18, 86);
			// Indices 36 to 39 stack upward at x 8 in 19-pixel steps: 36 at y 86, 37 at 67, 38 at
			// 48, 39 at 29.
			for (int i = 0; i != 4; i++) addSlot(editModeEnabled, fakeInv, 36+i, 8, 86-i*19);
			addPlayerInventory(this.containerViewer.field_71071_by, 26, 118);
		}
		
	}
}
