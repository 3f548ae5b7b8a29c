// Stand-in for the Travellers' Gear API (other mod): an item worn in one of its gear slots.
package travellersgear.api;

import net.minecraft.item.ItemStack;

public interface ITravellersGear {
	int getSlot(ItemStack stack);
}
