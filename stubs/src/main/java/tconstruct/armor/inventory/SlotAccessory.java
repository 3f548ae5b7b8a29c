// Stand-in for Tinkers' Construct (other mod): an accessory slot holding at most its limit.
package tconstruct.armor.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotAccessory extends Slot {

	private final int limit;

	public SlotAccessory(IInventory inventory, int slotIndex, int x, int y, int limit) {
		super(inventory, slotIndex, x, y);
		this.limit = limit;
	}

	@Override
	public int func_75219_a() {
		return limit;
	}
}
