/*
 * Adds a container-wide edit-mode flag, fixed at construction, to the player-bound container.
 * addSlot creates an ordinary Slot when its edit argument is true and a SlotDisabled over the same
 * index and position otherwise.
 */
package by.lanvinex.ulysses.common.inventory;

import by.lanvinex.basicfml.inventory.slot.SlotDisabled;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.world.World;

public abstract class ContainerInventoryWatch extends ContainerCache {
	
	protected final boolean editModeEnabled;
	
	public ContainerInventoryWatch(EntityPlayer entityPlayer, World world, int dimensionID, boolean isEditModeEnabled) {
		super(entityPlayer, world, dimensionID);
		this.editModeEnabled = isEditModeEnabled;
	}
	
	/**
	 * The edit argument is separate from editModeEnabled; each caller chooses which value to pass.
	 */
	protected void addSlot(boolean edit, IInventory inventory, int id, int x, int y) {
		func_75146_a(edit ? new Slot(inventory, id, x, y) : new SlotDisabled(inventory, id, x, y));
	}
	
}
