// Stand-in for the maker's base library (BasicFML): a screen that talks to the server through wired messages.
package by.lanvinex.basicfml.gui;

import by.lanvinex.basicfml.network.NetworkWiredScreenMessage;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

public interface INetworkWiredGui {

	SimpleNetworkWrapper getWiredNetworkWrapper();

	NetworkWiredScreenMessage createNetworkWiredGuiContainerMessage();

	void onWiredMessage(int actionID);

	default void sendWiredMessage(int actionID, Consumer<ByteBuf> writer) {
		NetworkWiredScreenMessage message = createNetworkWiredGuiContainerMessage();
		ByteBuf payload = Unpooled.buffer();
		writer.accept(payload);
		message.actionID = actionID;
		message.payload = new byte[payload.readableBytes()];
		payload.readBytes(message.payload);
		getWiredNetworkWrapper().sendToServer(message);
	}
}
