// Stand-in for the maker's base library (BasicFML): an inventory of a fixed size that stores stacks.
package by.lanvinex.basicfml.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {

	private final ItemStack[] stacks;

	public Inventory(int size) {
		this.stacks = new ItemStack[size];
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks[index] = stack;
	}
}
