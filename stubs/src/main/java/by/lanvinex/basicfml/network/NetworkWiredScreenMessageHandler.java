// Stand-in for the maker's base library (BasicFML): on the client, hands a screen message's action ID to the
// open screen when that is wired to the network.
package by.lanvinex.basicfml.network;

import by.lanvinex.basicfml.gui.INetworkWiredGui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;

public class NetworkWiredScreenMessageHandler<T extends NetworkWiredScreenMessage> implements SidedMessageHandler<T, IMessage> {

	@Override
	public IMessage onClientMessage(T message, MessageContext ctx) {
		Object screen = Minecraft.func_71410_x().field_71462_r;
		if (screen instanceof INetworkWiredGui) ((INetworkWiredGui) screen).onWiredMessage(message.actionID);
		return null;
	}
}
