/*
 * Declares a message type and its handler with no members of their own, both taking their
 * behaviour from the NetworkWiredScreenMessage base classes.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.basicfml.network.NetworkWiredScreenMessage;
import by.lanvinex.basicfml.network.NetworkWiredScreenMessageHandler;

public class PacketWiredGuiContainer extends NetworkWiredScreenMessage {

	public static class Handler extends NetworkWiredScreenMessageHandler<PacketWiredGuiContainer> { }
	
}
