// Stand-in for Minecraft's EntityPlayer (host: Minecraft 1.7.10): a player with an inventory; openGui
// asks the mod's registered GUI handler for the screen and shows it on the client.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {

	public InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world) {
		super(world);
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (FMLCommonHandler.instance().getSide().isClient()) {
			Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
			if (screen != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
		}
	}
}
