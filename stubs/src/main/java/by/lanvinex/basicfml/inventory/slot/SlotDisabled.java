// Stand-in for the maker's base library (BasicFML): a slot that takes and gives nothing.
package by.lanvinex.basicfml.inventory.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotDisabled extends Slot {

	public SlotDisabled(IInventory inventory, int slotIndex, int x, int y) {
		super(inventory, slotIndex, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public boolean func_82869_a(EntityPlayer player) {
		return false;
	}
}
