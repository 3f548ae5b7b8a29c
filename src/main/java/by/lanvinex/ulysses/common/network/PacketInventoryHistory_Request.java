/*
 * Requests inventory history in one of two forms, built through the factory methods: a month's
 * death records or one exact moment. On the wire a type byte comes first, then that type's fields,
 * the year as a short and the other parts as bytes. fromBytes reads them back in the same order.
 * The handler declares no methods of its own.
 */
package by.lanvinex.ulysses.common.network;

import by.lanvinex.basicfml.network.SidedMessageHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.time.LocalDateTime;
import java.time.YearMonth;

public class PacketInventoryHistory_Request implements IMessage {
	
	protected Type type;
	protected YearMonth yearMonth;
	protected LocalDateTime timestamp;
	
	public static PacketInventoryHistory_Request retrieveDeathRecords(YearMonth ym) {
		PacketInventoryHistory_Request packet = new PacketInventoryHistory_Request();
		packet.type = Type.RETRIEVE_DEATH_RECORDS;
		packet.yearMonth = ym;
		return packet;
	}
	
	public static PacketInventoryHistory_Request exploreTimestamp(LocalDateTime timestamp) {
		PacketInventoryHistory_Request packet = new PacketInventoryHistory_Request();
		packet.type = Type.EXPLORE_TIMESTAMP;
		packet.timestamp = timestamp;
		return packet;
	}
	
	@Override
	public void toBytes(ByteBuf buf) {
		// The ordinal goes first so fromBytes knows which fields follow.
		buf.writeByte(type.ordinal());
		switch (type) {
			case RETRIEVE_DEATH_RECORDS:
				buf.writeShort(yearMonth.getYear());
				buf.writeByte(yearMonth.getMonthValue());
				break;
			case EXPLORE_TIMESTAMP:
				// Sub-second parts are not written, so the receiver gets whole seconds.
				buf.writeShort(timestamp.getYear());
				buf.writeByte(timestamp.getMonthValue());
				buf.writeByte(timestamp.getDayOfMonth());
				buf.writeByte(timestamp.getHour());
				buf.writeByte(timestamp.getMinute());
				buf.writeByte(timestamp.getSecond());
				break;
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// fromOrdinal clamps, so an out-of-range byte decodes as the nearest type instead of
		// throwing.
		type = Type.fromOrdinal(buf.readByte());
		switch (type) {
			case RETRIEVE_DEATH_RECORDS:
				yearMonth = YearMonth.of(buf.readShort(), buf.readByte());
				break;
			case EXPLORE_TIMESTAMP:
				timestamp = LocalDateTime.of(
						buf.readShort(), buf.readByte(), buf.readByte(),
						buf.readByte(), buf.readByte(), buf.readByte()
				);
				break;
		}
	}
	
	public static class Handler implements SidedMessageHandler<PacketInventoryHistory_Request, IMessage> {
	
	}
	
	public static enum Type {
		RETRIEVE_DEATH_RECORDS,
		EXPLORE_TIMESTAMP;
		
		/**
		 * Cached once, since values() builds a new array on each call.
		 */
		private static final Type[] values = values();
		
		public static Type fromOrdinal(int ordinal) {
			// Example: ordinal 5 clamps to 1, EXPLORE_TIMESTAMP, and -3 clamps to 0,
			// RETRIEVE_DEATH_RECORDS.
			return values[Math.max(0, Math.min(ordinal, values.length - 1))];
		}
	}
	
}
