/*
 * Sends death records, grouped by date, to the client's history explorer screen. The sender's list
 * of date and entry-list pairs goes out as a count. Each date follows as a short year with month
 * and day bytes, then an entry count and each entry's own serialization. The receiver rebuilds
 * them into a date-keyed map and sorts each day's list. The client handler passes the map on only
 * when the explorer screen is open.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.basicfml.network.SidedMessageHandler;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryExplorer;
import by.lanvinex.ulysses.common.util.InventoryHistoryEntry;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.tuple.Pair;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;

public class PacketInventoryHistory_SendDeathRecords implements IMessage {
	
	/**
	 * Sending side only: toBytes writes the pairs in list order.
	 */
	protected List<Pair<LocalDate, List<InventoryHistoryEntry>>> records;
	
	/**
	 * Receiving side only: fromBytes fills it, so it stays null on a packet built for sending.
	 */
	protected Map<LocalDate, List<InventoryHistoryEntry>> entries;
	
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(records.size());
		for (int i = 0; i != records.size(); ++i) {
			Pair<LocalDate, List<InventoryHistoryEntry>> recordPair = records.get(i);
			List<InventoryHistoryEntry> list = recordPair.getValue();
			buf.writeShort(recordPair.getKey().getYear());
			buf.writeByte(recordPair.getKey().getMonthValue());
			buf.writeByte(recordPair.getKey().getDayOfMonth());
			buf.writeInt(list.size());
			for (int j = 0; j != list.size(); j++) list.get(j).writeToByteBuf(buf);
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		entries = new HashMap<>();
		int size = buf.readInt();
		for (int i=0; i!=size; ++i) {
			// Reads in the order toBytes wrote them: short year, then month and day bytes.
			LocalDate date = LocalDate.of(buf.readShort(), buf.readByte(), buf.readByte());
			List<InventoryHistoryEntry> list = new ArrayList<>();
			int listSize = buf.readInt();
			for (int j=0; j != listSize; ++j) {
				InventoryHistoryEntry entry = new InventoryHistoryEntry();
				entry.readFromByteBuf(buf);
				list.add(entry);
			}
			// Sorted by the entries' natural ordering, so the screen gets each day ordered
			// whatever order the sender used.
			Collections.sort(list);
			entries.put(date, list);
		}
	}
	
	public static class Handler implements SidedMessageHandler<PacketInventoryHistory_SendDeathRecords, IMessage> {
		
		@GradleSideOnly(GradleSide.CLIENT)
		@Override
		public IMessage onClientMessage(PacketInventoryHistory_SendDeathRecords message, MessageContext ctx) {
			// If any other screen is showing, the records are dropped.
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiInventoryHistoryExplorer) {
				GuiInventoryHistoryExplorer gui = (GuiInventoryHistoryExplorer) Minecraft.func_71410_x().field_71462_r;
				gui.monthEntries = message.entries;
			}
			return null;
		}
		
	}
	
}
