/*
 * Extended ender chest view, laid out like the ender chest screen but with six rows of nine over a
 * 54-slot local Inventory on a screen 233 high. It also passes index 1, so the same tab as the
 * plain ender chest screen is highlighted while this one is open, and the texture again depends on
 * editModeEnabled.
 */
package by.lanvinex.ulysses.client.gui.watcher;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class GuiInventoryWatchExtEnderChest extends GuiInventoryWatch {
	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.extenderchest.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.extenderchest.png");
	
	public GuiInventoryWatchExtEnderChest(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		super(1, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		this.field_146999_f = 212;
		this.field_147000_g = 233;
		// Tabs start at x 193, y 150, level with the viewer's inventory at y 151, and are spaced
		// 12 apart.
		setupGui("Сундук края", this.field_146999_f - 19, 150, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		// The extra line moves down to y 139 to stay above the viewer's inventory.
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 139, 4210752);
	}
	
	private static class WatchContainer extends ContainerInventoryWatch {
		private final Inventory fakeInv = new Inventory(54);
		
		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);
			// The sixth row lands at y 29 + 5*18 = 119, leaving space before the viewer's
			// inventory at y 151. Indices run 0 to 53 in reading order.
			for (int i = 0; i != 6; i++) for (int j = 0; j != 9; j++) addSlot(editModeEnabled, fakeInv, (i*9)+j, 26 + j*18, 29 + i*18);
			addPlayerInventory(this.containerViewer.field_71071_by, 26, 151);
		}
		
	}
}
