// Stand-in for the maker's base library (BasicFML): a screen's message, an action ID and its payload bytes.
package by.lanvinex.basicfml.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class NetworkWiredScreenMessage implements IMessage {

	public int actionID;
	public byte[] payload = new byte[0];

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(actionID);
		buf.writeInt(payload.length);
		buf.writeBytes(payload);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		actionID = buf.readInt();
		payload = new byte[buf.readInt()];
		buf.readBytes(payload);
	}
}
