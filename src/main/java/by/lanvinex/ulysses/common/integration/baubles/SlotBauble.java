/*
 * Accepts only Baubles items whose reported type equals the type given at construction, and
 * returns 1 from the limit method.
 */
package by.lanvinex.ulysses.common.integration.baubles;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public final class SlotBauble extends Slot {

	private BaubleType type;

	public SlotBauble(BaubleType type, IInventory inventory, int slotID, int x, int y) {
		super(inventory, slotID, x, y);
		this.type = type;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		// Null stacks and items that do not implement IBauble are rejected before the cast, so the
		// cast cannot fail. getBaubleType receives the stack itself, so one item may report
		// different types for different stacks.
		return stack != null && stack.func_77973_b() instanceof IBauble && ((IBauble) stack.func_77973_b()).getBaubleType(stack) == type;
	}

	@Override
	public int func_75219_a() {
		return 1;
	}

}
