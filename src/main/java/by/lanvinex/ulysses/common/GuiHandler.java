/*
 * Maps GUI IDs to screens: the server side builds no container, and the client side creates one
 * screen per ID. IDs 5000 to 5006 open watch screens and 6000 to 6006 open the matching history
 * screens, for the same seven inventories in the same order. ID 5999 opens the history explorer
 * and ID 0 opens the extended ender chest screen. The x and y arguments are used as parameters for
 * the screens, not as coordinates.
 */
package by.lanvinex.ulysses.common;

import by.lanvinex.ulysses.client.gui.GuiContainerExtEnderChest;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryEnderchest;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryExplorer;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryExtEnderchest;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryInventory;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatchEnderChest;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatchExtEnderChest;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatchInventory;
import by.lanvinex.ulysses.common.integration.armourersWorkshop.GuiInventoryHistoryAW;
import by.lanvinex.ulysses.common.integration.armourersWorkshop.GuiInventoryWatchAW;
import by.lanvinex.ulysses.common.integration.baubles.GuiInventoryHistoryBaubles;
import by.lanvinex.ulysses.common.integration.baubles.GuiInventoryWatchBaubles;
import by.lanvinex.ulysses.common.integration.tconstruct.GuiInventoryHistoryTCAccessory;
import by.lanvinex.ulysses.common.integration.tconstruct.GuiInventoryHistoryTCBackpack;
import by.lanvinex.ulysses.common.integration.tconstruct.GuiInventoryWatchTCAccessory;
import by.lanvinex.ulysses.common.integration.tconstruct.GuiInventoryWatchTCBackpack;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// No server-side container is built here; the supplier passed to Invoke.serverValue
		// returns null.
		return Invoke.serverValue(() -> null);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch(ID) {
		// Here y is passed to the screen as its second argument rather than used as a coordinate,
		// and x and z are ignored.
		case 0: return new GuiContainerExtEnderChest(player, y);
		// Each watch screen gets the world provider's field_76574_g as its dimension argument.
		// Edit mode is on only when x is exactly 255; any other x passes false.
		case 5000: return new GuiInventoryWatchInventory(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5001: return new GuiInventoryWatchEnderChest(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5002: return new GuiInventoryWatchExtEnderChest(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5003: return new GuiInventoryWatchAW(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5004: return new GuiInventoryWatchBaubles(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5005: return new GuiInventoryWatchTCAccessory(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5006: return new GuiInventoryWatchTCBackpack(player, world, world.field_73011_w.field_76574_g, x == 255);
		case 5999: return new GuiInventoryHistoryExplorer();
		case 6000: return new GuiInventoryHistoryInventory(player);
		case 6001: return new GuiInventoryHistoryEnderchest(player);
		case 6002: return new GuiInventoryHistoryExtEnderchest(player);
		case 6003: return new GuiInventoryHistoryAW(player);
		case 6004: return new GuiInventoryHistoryBaubles(player);
		case 6005: return new GuiInventoryHistoryTCAccessory(player);
		case 6006: return new GuiInventoryHistoryTCBackpack(player);
		// Any other ID, including the gap from 5007 to 5998, returns null.
		default: return null;
		}
	}
}
