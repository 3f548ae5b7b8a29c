/*
 * Tells the client which integrations the server supports. The sender writes a short count, then
 * each mod id with its server-support flag from the integration manager. A client reading the
 * packet sets that flag on its matching local part during fromBytes, so the handler has nothing
 * left to do.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.ulysses.common.integration.IntegrationManager;
import by.lanvinex.ulysses.common.integration.IntegrationPart;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.Map;

public class PacketIntegrationSupported implements IMessage {
	
	@Override
	public void toBytes(ByteBuf buf) {
		Map<String, IntegrationPart> parts = IntegrationManager.INSTANCE.getIntegrations();
		// The count is written as a short to match readShort in fromBytes.
		buf.writeShort(parts.size());
		for(Map.Entry<String, IntegrationPart> part : parts.entrySet()) {
			ByteBufUtils.writeUTF8String(buf, part.getKey());
			buf.writeBoolean(part.getValue().isSupportedByServer());
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Only the client applies the flags; on other sides the payload is left unread.
		if(FMLCommonHandler.instance().getSide()==Side.CLIENT) {
			int size = buf.readShort();
			for(int i=0;i!=size;i++) {
				String modID = ByteBufUtils.readUTF8String(buf);
				boolean isSupported = buf.readBoolean();
				IntegrationPart part = IntegrationManager.INSTANCE.getIntegrationByID(modID);
				// Ids unknown on this side are still read in full and then skipped, so the
				// following entries stay aligned.
				if(part!=null) part.setSupportedByServer(isSupported);
			}
		}
	}
	
	public static class Handler implements IMessageHandler<PacketIntegrationSupported, IMessage> {
		
		@Override
		public IMessage onMessage(PacketIntegrationSupported message, MessageContext ctx) {
			return null;
		}
		
	}
	
}
