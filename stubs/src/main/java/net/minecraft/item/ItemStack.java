// Stand-in for Minecraft's ItemStack (host: Minecraft 1.7.10): a stack of an item.
package net.minecraft.item;

public class ItemStack {

	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}
}
