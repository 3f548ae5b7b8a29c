/*
 * Shows a watch screen for the 27-slot TConstruct backpack under id 5. It builds three rows of
 * nine slots through the inherited addSlot, which receives the edit flag, and puts the player
 * inventory at y 97. The flag also picks between the view and edit textures.
 */
package by.lanvinex.ulysses.common.integration.tconstruct;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class GuiInventoryWatchTCBackpack extends GuiInventoryWatch {

	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.tconstruct.backpack.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.tconstruct.backpack.png");

	public GuiInventoryWatchTCBackpack(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		super(5, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		field_146999_f = 212;
		// Height 179 is 21 less than the 200 of the backpack history view. The text at y 85 and
		// the inventory at 97 are each 22 above their places in that view, which also has the
		// button rows.
		field_147000_g = 179;
		setupGui("Рюкзак TConstruct", 193, 96, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 85, 4210752);
	}

	private static class WatchContainer extends ContainerInventoryWatch {

		private final Inventory fakeInv = new Inventory(27);

		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);

			// Uses the same index-to-position rule as the history backpack: index i*9+j sits at
			// (26+18j, 29+18i), so the grid spans y 29 to 65.
			for (int i = 0; i != 3; i++)
				for (int j = 0; j != 9; j++)
					addSlot(editModeEnabled, fakeInv, i * 9 + j, 26 + j * 18, 29 + i * 18);

			addPlayerInventory(containerViewer.field_71071_by, 26, 97);
		}

	}

}
