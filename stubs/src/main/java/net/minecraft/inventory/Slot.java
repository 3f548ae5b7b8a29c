// Stand-in for Minecraft's Slot (host: Minecraft 1.7.10): one cell of an inventory at a screen position.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * This stub has no getStack or putStack; Minecraft's Slot reads and writes its inventory through
 * them.
 */
public class Slot {

	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int slotIndex, int x, int y) {
		this.field_75224_c = inventory;
		this.slotIndex = slotIndex;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public boolean func_82869_a(EntityPlayer player) {
		return true;
	}

	public int func_75219_a() {
		return 64;
	}

	public IIcon func_75212_b() {
		return null;
	}
}
