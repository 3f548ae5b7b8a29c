/*
 * Carries a single module id, written and read as a UTF-8 string. The handler declares no methods
 * of its own.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.basicfml.network.SidedMessageHandler;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class PacketInventoryWatch_ChangeGuiType implements IMessage {
	
	public String moduleID;
	
	/**
	 * create is how a sending instance gets its id; the implicit constructor leaves moduleID null
	 * until fromBytes runs.
	 */
	public static PacketInventoryWatch_ChangeGuiType create(String moduleID) {
		PacketInventoryWatch_ChangeGuiType packet = new PacketInventoryWatch_ChangeGuiType();
		packet.moduleID = moduleID;
		return packet;
	}
	
	@Override
	public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, moduleID); }
	
	@Override
	public void fromBytes(ByteBuf buf) { moduleID = ByteBufUtils.readUTF8String(buf); }
	
	public static class Handler implements SidedMessageHandler<PacketInventoryWatch_ChangeGuiType, IMessage> {
	
	}
	
}
