/*
 * Shows a read-only history view of a 12-slot Baubles layout. The screen passes id 3 and its own
 * ContainerCache subclass to GuiInventoryHistory, then repositions the four give and take buttons
 * after the superclass lays them out. The container builds three columns of four SlotDisabled
 * slots over a local 12-entry Inventory, followed by the viewer's own inventory at y 140.
 */
package by.lanvinex.ulysses.common.integration.baubles;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryBaubles extends GuiInventoryHistory {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.baubles.png");

	public GuiInventoryHistoryBaubles(EntityPlayer playerAdmin) {
		// The container is built before super runs, so it cannot read this screen's instance
		// fields. Id 3 matches the "baubles" registration in IntegrationBaubles.
		super(3, playerAdmin, new WatchContainer(playerAdmin));
		field_146999_f = 212;
		field_147000_g = 221;
		setupGui("Инвентарь Baubles", 193, 141, 12, GUI_TEXTURE);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Buttons sit in two rows of height 10, starting 105 below the panel top: give on the
		// first row and take on the second. Each row has a 74-wide button at x+7 and a 124-wide
		// one at x+81, and since 7 + 74 = 81 they touch.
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

		private final Inventory fakeInv = new Inventory(12);

		public WatchContainer(EntityPlayer playerAdmin) {
			super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);

			// Indices 0-3 go to the column at x 116 and indices 4-7 to x 98, both top to bottom in
			// 19-pixel steps (y 29, 48, 67, 86). Indices 8-11 at x 80 run bottom up, from y 86 to
			// 29.
			for (int i = 0; i != 4; i++)
				func_75146_a(new SlotDisabled(fakeInv, i, 116, 29 + i * 19));
			for (int i = 0; i != 4; i++)
				func_75146_a(new SlotDisabled(fakeInv, i + 4, 98, 29 + i * 19));
			for (int i = 0; i != 4; i++)
				func_75146_a(new SlotDisabled(fakeInv, i + 8, 80, 86 - i * 19));

			addPlayerInventory(containerViewer.field_71071_by, 26, 140);
		}
	}

}
