/*
 * Shows a live watch screen for the same 12-slot layout as the Baubles history view, in view or
 * edit mode. The editModeEnabled flag picks the texture and decides, slot by slot, whether the
 * container adds typed slots that accept items or SlotDisabled ones. The panel is shorter (200
 * versus 221), and the player inventory sits at y 118 instead of 140.
 */
package by.lanvinex.ulysses.common.integration.baubles;

import baubles.api.BaubleType;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.inventory.ContainerInventoryWatch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class GuiInventoryWatchBaubles extends GuiInventoryWatch {

	private static final ResourceLocation GUI_TEXTURE_VIEW = new ResourceLocation("ulysses:gui/inventorywatch/view.baubles.png");
	private static final ResourceLocation GUI_TEXTURE_EDIT = new ResourceLocation("ulysses:gui/inventorywatch/edit.baubles.png");

	public GuiInventoryWatchBaubles(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
		// Registers as id 3, matching IntegrationBaubles. The container gets its world and
		// dimension from the caller, while the history view reads them from the admin player.
		super(3, playerAdmin, editModeEnabled, new WatchContainer(playerAdmin, containerWorld, containerDimension, editModeEnabled));
		field_146999_f = 212;
		field_147000_g = 200;
		setupGui("Инвентарь Baubles", 193, 117, 12, editModeEnabled ? GUI_TEXTURE_EDIT : GUI_TEXTURE_VIEW);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 106, 4210752);
	}

	private static class WatchContainer extends ContainerInventoryWatch {

		private final Inventory fakeInv = new Inventory(12);

		public WatchContainer(EntityPlayer playerAdmin, World containerWorld, int containerDimension, boolean editModeEnabled) {
			super(playerAdmin, containerWorld, containerDimension, editModeEnabled);

			// Maps the middle column top to bottom: index 4 is an amulet, 5 and 6 are rings, and 7
			// is a belt. The array needs at least four entries for the loop below.
			BaubleType[] baubleTypes = new BaubleType[] {
					BaubleType.AMULET,
					BaubleType.RING,
					BaubleType.RING,
					BaubleType.BELT
			};

			// The x-116 column uses SlotTGear, with the loop index 0-3 as the required gear slot.
			// The x-80 column goes through the inherited addSlot, which adds no type filter here.
			for (int i = 0; i != 4; i++)
				addTGearSlot(editModeEnabled, i, fakeInv, i, 116, 29 + i * 19);
			for (int i = 0; i != 4; i++)
				addBaubleSlot(editModeEnabled, baubleTypes[i], fakeInv, i + 4, 98, 29 + i * 19);
			for (int i = 0; i != 4; i++)
				addSlot(editModeEnabled, fakeInv, i + 8, 80, 86 - i * 19);

			addPlayerInventory(containerViewer.field_71071_by, 26, 118);
		}

		/**
		 * Edit mode adds a SlotBauble that takes only items of the given type; view mode adds a
		 * SlotDisabled at the same position.
		 */
		protected void addBaubleSlot(boolean editModeEnabled, BaubleType baubleType, IInventory inventory, int ID, int x, int y) {
			func_75146_a(editModeEnabled ? new SlotBauble(baubleType, inventory, ID, x, y)
										 : new SlotDisabled(inventory, ID, x, y));
		}
		
		/**
		 * tgearIndex is compared with ITravellersGear.getSlot for each offered stack. It is
		 * separate from ID, which is the inventory index.
		 */
		protected void addTGearSlot(boolean editModeEnabled, int tgearIndex, IInventory inventory, int ID, int x, int y) {
			func_75146_a(editModeEnabled ? new SlotTGear(inventory, ID, x, y, tgearIndex)
										 : new SlotDisabled(inventory, ID, x, y));
		}

	}

}
