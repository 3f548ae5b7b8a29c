// Stand-in for the maker's base library (BasicFML): a message handler that hands the message to the method of
// the side that received it; both do nothing unless overridden.
package by.lanvinex.basicfml.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public interface SidedMessageHandler<Q extends IMessage, R extends IMessage> extends IMessageHandler<Q, R> {

	@Override
	default R onMessage(Q message, MessageContext ctx) {
		return ctx.side.isClient() ? onClientMessage(message, ctx) : onServerMessage(message, ctx);
	}

	default R onClientMessage(Q message, MessageContext ctx) {
		return null;
	}

	default R onServerMessage(Q message, MessageContext ctx) {
		return null;
	}
}
