/*
 * Shows a watch screen for the 11-slot TConstruct accessory layout under id 4, in view or edit
 * mode. Edit mode fills the container with TConstruct SlotAccessory slots that carry per-column
 * limits, while view mode uses SlotDisabled; the flag also chooses the texture. Slot positions
 * match the accessory history view, with the player inventory at y 118.
 */
package by.lanvinex.ulysses.common.integration.tconstruct;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import tconstruct.armor.inventory.SlotAccessory;

public class GuiInventoryWatchTCAccessory extends GuiInventoryWatch {

	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.tconstruct.accessory.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.tconstruct.accessory.png");

	public GuiInventoryWatchTCAccessory(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		super(4, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		field_146999_f = 212;
		field_147000_g = 200;
		setupGui("Инвентарь TConstruct", 193, 117, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 106, 4210752);
	}

	private static class WatchContainer extends ContainerInventoryWatch {

		private final Inventory fakeInv = new Inventory(11);

		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);

			// Indices 0-3, in the two columns at x 79 and 117, get limit 1.
			for (int i = 0; i != 2; i++)
				addSlot(editModeEnabled, fakeInv, i, 79, 38 + i * 20, 1);

			for (int i = 0; i != 2; i++)
				addSlot(editModeEnabled, fakeInv, i + 2, 117, 38 + i * 20, 1);

			// Indices 4-6 at x 152 get limit 10.
			for (int i = 0; i != 3; i++)
				addSlot(editModeEnabled, fakeInv, i + 4, 152, 86 - i * 19, 10);

			// Indices 7-10 call the inherited addSlot without a limit, so in edit mode their slot
			// type comes from ContainerInventoryWatch rather than from SlotAccessory.
			for (int i = 0; i != 4; i++)
				addSlot(editModeEnabled, fakeInv, i + 7, 98, 86 - i * 19);

			addPlayerInventory(containerViewer.field_71071_by, 26, 118);
		}
		
		/**
		 * This overload passes an extra slotLimit to SlotAccessory. In view mode the limit is
		 * dropped and a SlotDisabled is added at the same place.
		 */
		protected void addSlot(boolean editModeEnabled, IInventory inventory, int ID, int x, int y, int slotLimit) {
			func_75146_a(editModeEnabled ? new SlotAccessory(inventory, ID, x, y, slotLimit)
					 					 : new SlotDisabled(inventory, ID, x, y));
		}

	}

}
