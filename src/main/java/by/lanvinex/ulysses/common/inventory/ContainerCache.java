/*
 * Base for containers tied to one player: the constructor keeps the viewing player, the world, the
 * dimension id and that player's inventory tools cache, taken from the player's data, so
 * subclasses can use them. addPlayerInventory lays out the usual 36 player slots.
 */
package by.lanvinex.ulysses.common.inventory;

import by.lanvinex.basicfml.inventory.ContainerIO;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.world.World;

public abstract class ContainerCache extends ContainerIO {
	
	protected final EntityPlayer containerViewer;
	protected final InventoryToolsCache cache;
	protected final World containerWorld;
	protected final int containerDimensionID;
	
	public ContainerCache(EntityPlayer entityPlayer, World world, int dimensionID) {
		this.containerViewer = entityPlayer;
		this.cache = UlyssesPlayerData.get(entityPlayer).inventoryToolsCache;
		this.containerWorld = world;
		this.containerDimensionID = dimensionID;
	}
	
	protected void addPlayerInventory(IInventory inventory, int x, int y) {
		// Three rows of nine main-inventory slots take indices 9 to 35, 18 pixels apart; for
		// example h=1, w=2 gives index 20 at x+36, y+18.
		for(int h=0; h!=3; ++h) for(int w=0; w!=9; ++w)
			func_75146_a(new Slot(inventory, h*9+w+9, x+w*18, y+h*18));
		// The hotbar takes indices 0 to 8 on a row 58 pixels below y, leaving a gap after the last
		// main row at y+36.
		for(int w=0; w!=9; ++w)
			func_75146_a(new Slot(inventory, w, x+w*18, y+58));
		// 36 is the count just added, 27 main slots plus 9 hotbar slots.
		setInventoryMergeSlots(36);
	}
	
}
