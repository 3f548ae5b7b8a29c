/*
 * Builds the history screen for the wardrobe inventory under index 2. Its container holds 66
 * disabled slots plus the viewer's own inventory. The screen moves the four give and take buttons
 * into place and draws a string from the client below the slot grid.
 */
package by.lanvinex.ulysses.common.integration.armourersWorkshop;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryAW extends GuiInventoryHistory {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.armourersworkshop.png");
	
	public GuiInventoryHistoryAW(EntityPlayer playerAdmin) {
		super(2, playerAdmin, new WatchContainer(playerAdmin));
		this.field_146999_f = 216;
		this.field_147000_g = 254;
		this.setupGui("Гардероб", 195, 174, 12, GUI_TEXTURE);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int y = 138;
		// The buttons form two rows, each 10 pixels tall, at 138 and 148. The left buttons span x
		// 7 to 83 and the right buttons span 83 to 209, so each row has no gap between its two
		// buttons.
		btnGiveItems.setTransform(field_147003_i + 7, field_147009_r + y, 76, 10);
		btnGiveReplaceItems.setTransform(field_147003_i + 83, field_147009_r + y, 126, 10);	
		btnTakeItems.setTransform(field_147003_i + 7, field_147009_r + y + 10, 76, 10);	
		btnTakeReplaceItems.setTransform(field_147003_i + 83, field_147009_r + y + 10, 126, 10);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		this.field_146289_q.func_78276_b(this.field_146297_k.func_110432_I().func_111285_a(), 19, 161, 0x404040);
	}
	
	private static class WatchContainer extends ContainerCache {
		
		private final Inventory fakeInv = new Inventory(66);
		
		public WatchContainer(EntityPlayer playerAdmin) {
			super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);
			// Slots 0 to 59 form six rows of ten at 18-pixel spacing; for example, slot 23 is row
			// 2, column 3 at (84, 65). Slots 60 to 65 form a column at x 8.
			for(int i = 0; i != 6; i++) {
				for(int j = 0; j != 10; j++) {
					func_75146_a(new SlotDisabled(fakeInv, i * 10 + j, 30 + j * 18, 29 + i * 18));
				}
			}
			for(int i = 0; i != 6; i++) {
				func_75146_a(new SlotDisabled(fakeInv, 60 + i, 8, 29 + i * 18));
			}
			addPlayerInventory(this.containerViewer.field_71071_by, 28, 173);

		}
	}
}
