/*
 * Accepts a stack only when its item implements ITravellersGear and reports the gear slot number
 * given at construction; the limit method returns 1.
 */
package by.lanvinex.ulysses.common.integration.baubles;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import travellersgear.api.ITravellersGear;

public final class SlotTGear extends Slot {

	private int tgearIndex;

	public SlotTGear(IInventory inventory, int slotID, int x, int y, int tgearIndex) {
		super(inventory, slotID, x, y);
		this.tgearIndex = tgearIndex;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		// The null and instanceof checks run first, so the cast is reached only for gear items. An
		// item whose getSlot differs, such as 1 in a slot built with 0, is refused.
		return stack != null && stack.func_77973_b() instanceof ITravellersGear && ((ITravellersGear) stack.func_77973_b()).getSlot(stack) == tgearIndex;
	}

	@Override
	public int func_75219_a() {
		return 1;
	}

}
