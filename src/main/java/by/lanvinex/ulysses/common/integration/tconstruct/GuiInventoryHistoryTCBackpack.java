/*
 * Shows a history view of a 27-slot TConstruct backpack under screen id 5. It is built as three
 * rows of nine SlotDisabled slots, with the viewer's inventory below at y 119. The panel is 21
 * shorter than the accessory history (200 versus 221), and the button rows and text move up by the
 * same amount.
 */
package by.lanvinex.ulysses.common.integration.tconstruct;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryTCBackpack extends GuiInventoryHistory {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.tconstruct.backpack.png");

	public GuiInventoryHistoryTCBackpack(EntityPlayer playerAdmin) {
		super(5, playerAdmin, new WatchContainer(playerAdmin));
		field_146999_f = 212;
		field_147000_g = 200;
		setupGui("Рюкзак TConstruct", 193, 120, 12, GUI_TEXTURE);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Rows start at 84, which is 21 above the 105 used by the taller history screens.
		int y = 84;
		btnGiveItems.setTransform(field_147003_i + 7,       field_147009_r + y,      74.0f, 10.0f);
		btnGiveReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y,      124.0f, 10.0f);
		btnTakeItems.setTransform(field_147003_i + 7,       field_147009_r + y + 10, 74.0f, 10.0f);
		btnTakeReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y + 10, 124.0f, 10.0f);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		// y 107 is 128 minus the same 21.
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 107, 4210752);
	}

	private static class WatchContainer extends ContainerCache {

		private final Inventory fakeInv = new Inventory(27);

		public WatchContainer(EntityPlayer playerAdmin) {
			super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);

			// Index i*9+j puts row i, column j at x 26+18j, y 29+18i. For example, index 13 is row
			// 1, column 4 at (98, 47), and index 26 ends the grid at (170, 65).
			for (int i = 0; i != 3; i++)
				for (int j = 0; j != 9; j++)
					func_75146_a(new SlotDisabled(fakeInv, i * 9 + j, 26 + j * 18, 29 + i * 18));

			addPlayerInventory(containerViewer.field_71071_by, 26, 119);
		}
	}

}
