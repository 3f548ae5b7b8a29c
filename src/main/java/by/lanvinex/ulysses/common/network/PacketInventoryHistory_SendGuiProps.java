/*
 * Sends the client a pair of year-months, left then right, each as a short year and a month byte.
 * The client handler passes the pair to the history explorer's netInitGui when that screen is
 * open.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.basicfml.network.SidedMessageHandler;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryExplorer;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.time.YearMonth;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.tuple.Pair;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;

public class PacketInventoryHistory_SendGuiProps implements IMessage {
	
	/**
	 * Left and right months, written and read in that order.
	 */
	protected Pair<YearMonth, YearMonth> monthBoundaries;
	
	/**
	 * The no-argument constructor is the one the network layer calls to create the packet before
	 * fromBytes fills it.
	 */
	@Deprecated
	public PacketInventoryHistory_SendGuiProps() { }
	
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeShort(monthBoundaries.getLeft().getYear());
		buf.writeByte(monthBoundaries.getLeft().getMonthValue());
		buf.writeShort(monthBoundaries.getRight().getYear());
		buf.writeByte(monthBoundaries.getRight().getMonthValue());
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		monthBoundaries = Pair.of(
				YearMonth.of(buf.readShort(), buf.readByte()),
				YearMonth.of(buf.readShort(), buf.readByte())
		);
	}
	
	public static class Handler implements SidedMessageHandler<PacketInventoryHistory_SendGuiProps, IMessage> {
		
		@GradleSideOnly(GradleSide.CLIENT)
		@Override
		public IMessage onClientMessage(PacketInventoryHistory_SendGuiProps message, MessageContext ctx) {
			// Nothing happens if a different screen is open.
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiInventoryHistoryExplorer) {
				GuiInventoryHistoryExplorer gui = (GuiInventoryHistoryExplorer) Minecraft.func_71410_x().field_71462_r;
				gui.netInitGui(message.monthBoundaries);
			}
			return null;
		}
		
	}
	
}
