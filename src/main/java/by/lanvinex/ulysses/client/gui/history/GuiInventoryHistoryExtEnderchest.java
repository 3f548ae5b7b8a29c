/*
 * A read-only ender chest view for the history screens. Its private container builds a 6 by 9 grid
 * of disabled slots over a 54-slot inventory of its own, with the viewer's own inventory added
 * below it. The constructor passes type code 1 to the parent (the inventory view passes 0), sets a
 * 212 by 254 size and a texture, and func_73866_w_ places the four give/take buttons under the
 * grid.
 */
package by.lanvinex.ulysses.client.gui.history;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotDisabled;
import by.lanvinex.ulysses.common.inventory.ContainerCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiInventoryHistoryExtEnderchest extends GuiInventoryHistory{
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/inv.extenderchest.png");
	
	public GuiInventoryHistoryExtEnderchest(EntityPlayer playerAdmin) {
		super(1, playerAdmin, new WatchContainer(playerAdmin)); 
		field_146999_f = 212;
		field_147000_g = 254;
		setupGui("Сундук края", 193, 174, 12, GUI_TEXTURE);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// The two button rows start 138 pixels below the screen top, one at 138 and one at 148,
		// each 10 pixels high.
		int y = 138;
		btnGiveItems.setTransform(field_147003_i + 7, field_147009_r + y, 74, 10);
		btnGiveReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y, 124, 10);
		btnTakeItems.setTransform(field_147003_i + 7, field_147009_r + y + 10, 74, 10);
		btnTakeReplaceItems.setTransform(field_147003_i + 81, field_147009_r + y + 10, 124, 10);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY); 
		// Adds one more label at 19,161 relative to the screen, after the parent's own labels.
		field_146289_q.func_78276_b(field_146297_k.func_110432_I().func_111285_a(), 19, 161, 0x404040);
	}
	
	private static class WatchContainer extends ContainerCache {
		private final Inventory fakeInv = new Inventory(54);
		public WatchContainer(EntityPlayer playerAdmin) {
			super(playerAdmin, playerAdmin.field_70170_p, playerAdmin.field_70170_p.field_73011_w.field_76574_g);
			// Slot index is row times 9 plus column; for example row 2, column 3 is index 21,
			// drawn at 26+54=80, 29+36=65.
			for (int i = 0; i != 6; i++)
				for (int j = 0; j != 9; j++) 
					this.func_75146_a(new SlotDisabled(fakeInv, i*9 + j, 26 + j*18, 29 + i*18));
			addPlayerInventory(containerViewer.field_71071_by, 26, 173);
		}
	}
}
