// Stand-in for FML's SimpleNetworkWrapper (host: Minecraft 1.7.10 Forge/FML). Client and server share this
// one process: a message is encoded with its route's discriminator and toBytes, then decoded by the
// receiving side into a new instance with fromBytes and handed to that side's handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class SimpleNetworkWrapper {

	public final String channelName;
	public final List<Route> routes = new ArrayList<>();
	/** Every message the server side has decoded, in arrival order. */
	public final List<IMessage> receivedOnServer = new ArrayList<>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			routes.add(new Route(discriminator, requestMessageType, messageHandler.getConstructor().newInstance(), side));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void sendToServer(IMessage message) {
		receive(Side.SERVER, encode(message, Side.SERVER));
	}

	/** The server's send to one player's client. */
	public void sendTo(IMessage message, EntityPlayer player) {
		receive(Side.CLIENT, encode(message, Side.CLIENT));
	}

	public ByteBuf encode(IMessage message, Side to) {
		for (Route route : routes)
			if (route.side == to && route.message == message.getClass()) {
				ByteBuf buf = Unpooled.buffer();
				buf.writeByte(route.discriminator);
				message.toBytes(buf);
				return buf;
			}
		throw new IllegalArgumentException(message.getClass().getName() + " has no route to the " + to + " side");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void receive(Side side, ByteBuf buf) {
		int discriminator = buf.readUnsignedByte();
		for (Route route : routes)
			if (route.side == side && route.discriminator == discriminator) {
				IMessage message;
				try {
					message = route.message.getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				message.fromBytes(buf);
				if (side.isServer()) receivedOnServer.add(message);
				((IMessageHandler) route.handler).onMessage(message, new MessageContext(side));
				return;
			}
		throw new IllegalArgumentException("No route " + discriminator + " on the " + side + " side");
	}

	public static class Route {
		public final int discriminator;
		public final Class<? extends IMessage> message;
		public final IMessageHandler<?, ?> handler;
		public final Side side;

		Route(int discriminator, Class<? extends IMessage> message, IMessageHandler<?, ?> handler, Side side) {
			this.discriminator = discriminator;
			this.message = message;
			this.handler = handler;
			this.side = side;
		}
	}
}
