/*
 * Shows a history view of an 11-slot TConstruct accessory layout under screen id 4. It shares the
 * size, button placement and text position of the Baubles history view; only the texture, title
 * and slot arrangement differ. The container wraps a local Inventory in 11 SlotDisabled slots,
 * with the viewer's inventory below at y 140.
 */
package by.lanvinex.ulysses.common.integration.tconstruct;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryTCAccessory extends GuiInventoryHistory {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.tconstruct.accessory.png");

	public GuiInventoryHistoryTCAccessory(EntityPlayer playerAdmin) {
		// Id 4 matches the "tc_accessory" registration in IntegrationTinkerConstruct.
		super(4, playerAdmin, new WatchContainer(playerAdmin));
		field_146999_f = 212;
		field_147000_g = 221;
		setupGui("Инвентарь TConstruct", 193, 141, 12, GUI_TEXTURE);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Uses the same two 10-high button rows from y 105 as the Baubles history screen; the
		// lowest slots above them sit at y 86.
		int y = 105;
		btnGiveItems.setTransform(field_147003_i + 7,       field_147009_r + y,      74.0f, 10.0f);
		btnGiveReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y,      124.0f, 10.0f);
		btnTakeItems.setTransform(field_147003_i + 7,       field_147009_r + y + 10, 74.0f, 10.0f);
		btnTakeReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y + 10, 124.0f, 10.0f);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 128, 4210752);
	}

	private static class WatchContainer extends ContainerCache {

		/**
		 * Size 11 equals the slot count, 2 + 2 + 3 + 4. Raising a loop bound without enlarging
		 * this would give a slot an index past the end.
		 */
		private final Inventory fakeInv = new Inventory(11);

		public WatchContainer(EntityPlayer playerAdmin) {
			super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);

			// Indices 0-1 sit at x 79 and indices 2-3 at x 117, each at y 38 and 58 (a 20-pixel
			// step). Indices 4-6 at x 152 run bottom up from 86 to 48, and indices 7-10 at x 98
			// run bottom up from 86 to 29.
			for (int i = 0; i != 2; i++)
				func_75146_a(new SlotDisabled(fakeInv, i, 79, 38 + i * 20));
			for (int i = 0; i != 2; i++)
				func_75146_a(new SlotDisabled(fakeInv, i + 2, 117, 38 + i * 20));
			for (int i = 0; i != 3; i++)
				func_75146_a(new SlotDisabled(fakeInv, i + 4, 152, 86 - i * 19));
			for (int i = 0; i != 4; i++)
				func_75146_a(new SlotDisabled(fakeInv, i + 7, 98, 86 - i * 19));

			addPlayerInventory(containerViewer.field_71071_by, 26, 140);
		}
	}

}
