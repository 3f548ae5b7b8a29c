/*
 * Copies a player's inventory tools cache to the client as one NBT compound. The tag is written
 * and read whole through ByteBufUtils, and the client handler loads it into the local player's
 * cache with readFromNBT.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.basicfml.network.SidedMessageHandler;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

public class PacketSyncInventoryToolsCache implements IMessage {
	
	/**
	 * Set by the sender before sending; fromBytes replaces it on receipt.
	 */
	public NBTTagCompound tag;
	
	@Deprecated
	public PacketSyncInventoryToolsCache() { }
	
	@Override
	public void toBytes(ByteBuf buf) { ByteBufUtils.writeTag(buf, tag); }
	
	@Override
	public void fromBytes(ByteBuf buf) { tag = ByteBufUtils.readTag(buf); }
	
	public static class Handler implements SidedMessageHandler<PacketSyncInventoryToolsCache, IMessage> {
		
		@SideOnly(Side.CLIENT)
		@Override
		public IMessage onClientMessage(PacketSyncInventoryToolsCache message, MessageContext ctx) {
			// Always loads into the client's own player, so the tag has to describe that player's
			// cache.
			UlyssesPlayerData.get(Minecraft.func_71410_x().field_71439_g).inventoryToolsCache.readFromNBT(message.tag);
			return null;
		}
		
	}
	
}
