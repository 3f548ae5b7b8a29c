/*
 * A read-only view of a stored player inventory for the history screens. Its private container
 * maps a 40-slot inventory of its own onto disabled slots: a three-row grid, a single row under it
 * and a column on the left, then adds the viewer's own inventory. The constructor passes type code
 * 0 to the parent, sets a 212 by 221 size and a texture, and func_73866_w_ places the four
 * give/take buttons.
 */
package by.lanvinex.ulysses.client.gui.history;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryInventory extends GuiInventoryHistory{
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.inventory.png");
	
	public GuiInventoryHistoryInventory(EntityPlayer playerAdmin) {
		super(0, playerAdmin, new WatchContainer(playerAdmin)); 
		field_146999_f = 212;
		field_147000_g = 221;
		setupGui("Инвентарь", 193, 141, 12, GUI_TEXTURE);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// The button rows sit at 105 and 115 pixels from the top, 33 pixels higher than in the
		// taller ender chest view.
		int y = 105;
		btnGiveItems.setTransform(field_147003_i + 7, field_147009_r + y, 74, 10);
		btnGiveReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y, 124, 10);
		btnTakeItems.setTransform(field_147003_i + 7, field_147009_r + y + 10, 74, 10);
		btnTakeReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y + 10, 124, 10);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY); 
		// Adds one more label at 19,128 relative to the screen, after the parent's labels.
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 128, 0x404040);
	}
	
	private static class WatchContainer extends ContainerCache {
		private final Inventory fakeInv = new Inventory(40);
		public WatchContainer(EntityPlayer playerAdmin) {
			super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);
			// The grid takes indexes 9 to 35: row 1, column 2 is 1*9+2+9=20, drawn at 80,47.
			for (int i = 0; i != 3; i++)
				for (int j = 0; j != 9; j++) 
					this.func_75146_a(new SlotDisabled(fakeInv, i*9 + j + 9, 44 + j*18, 29 + i*18));
			// Indexes 0 to 8 form the row at y 86, directly under the grid.
			for (int i = 0; i != 9; i++) this.func_75146_a(new SlotDisabled(fakeInv, i, 44 + i*18, 86));
			// Indexes 36 to 39 stack upward at x 8: index 36 is at y 86 and index 39 at y 29.
			for (int i = 0; i != 4; i++) this.func_75146_a(new SlotDisabled(fakeInv, 36+i, 8, 86 - i*19));
			addPlayerInventory(containerViewer.field_71071_by, 26, 140);
		}
	}
}
