// Stand-in for Minecraft's InventoryPlayer (host: Minecraft 1.7.10): 36 main slots, 4 armour slots and the
// stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Only three IInventory methods exist here; Minecraft's interface and InventoryPlayer declare many
 * more.
 */
public class InventoryPlayer implements IInventory {

	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	private ItemStack itemStack;

	public ItemStack func_70445_o() {
		return itemStack;
	}

	public void func_70437_b(ItemStack stack) {
		itemStack = stack;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index < field_70462_a.length ? field_70462_a[index] : field_70460_b[index - field_70462_a.length];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < field_70462_a.length) field_70462_a[index] = stack;
		else field_70460_b[index - field_70462_a.length] = stack;
	}
}
