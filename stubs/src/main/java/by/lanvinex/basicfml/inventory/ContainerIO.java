// Stand-in for the maker's base library (BasicFML): a container whose last slots are named as the player's,
// the ones shift-click moves go to and come from.
package by.lanvinex.basicfml.inventory;

import net.minecraft.inventory.Container;

public class ContainerIO extends Container {

	protected int inventoryMergeSlots;

	public void setInventoryMergeSlots(int count) {
		this.inventoryMergeSlots = count;
	}
}
