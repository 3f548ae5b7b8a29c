/*
 * Pins the byte layout of the mod's network messages by comparing hex dumps and by round-tripping
 * each message into a fresh instance. The hex helper shows the exact bytes toBytes writes. The
 * travel helper feeds those bytes to fromBytes and fails if any are left unread. Further tests
 * cover how the request type maps ordinals and how the tools cache reads NBT that has no keys.
 */
package by.lanvinex.ulysses.common.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import by.lanvinex.ulysses.common.network.PacketInventoryHistory_Request.Type;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.util.InventoryHistoryEntry;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Test;

public class WireFormatTest {

	static String hex(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		return ByteBufUtil.hexDump(buf);
	}

	/**
	 * Asserting zero readable bytes after fromBytes shows the reader consumed everything the
	 * writer produced.
	 */
	static <T extends IMessage> T travel(IMessage message, T received) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		received.fromBytes(buf);
		assertEquals(0, buf.readableBytes());
		return received;
	}

	@Test
	public void requestTypeClampsOutOfRangeOrdinals() {
		// The out-of-range ordinal 7 gives the same constant as ordinal 1, and -1 gives the
		// death-records type, which is written as byte 00 below.
		assertSame(Type.EXPLORE_TIMESTAMP, Type.fromOrdinal(7));
		assertSame(Type.RETRIEVE_DEATH_RECORDS, Type.fromOrdinal(-1));
		assertSame(Type.EXPLORE_TIMESTAMP, Type.fromOrdinal(1));
	}

	@Test
	public void requestCarriesTheMonthOrTheWholeSecond() {
		// Byte 00 is the type, 07ea is the year 2026 as a short, and 0b is the month 11.
		assertEquals("0007ea0b", hex(PacketInventoryHistory_Request.retrieveDeathRecords(YearMonth.of(2026, 11))));
		LocalDateTime time = LocalDateTime.of(2026, 11, 2, 13, 4, 5, 999);
		// Byte 01 is the type, then year 07ea, month 0b, day 02, hour 0d (13), minute 04 and
		// second 05. The 999 nanoseconds are never written, so the round trip gives the time with
		// its nanoseconds at zero.
		assertEquals("0107ea0b020d0405", hex(PacketInventoryHistory_Request.exploreTimestamp(time)));
		PacketInventoryHistory_Request received = travel(PacketInventoryHistory_Request.exploreTimestamp(time), new PacketInventoryHistory_Request());
		assertEquals(time.withNano(0), received.timestamp);
		assertEquals(YearMonth.of(2026, 11), travel(PacketInventoryHistory_Request.retrieveDeathRecords(YearMonth.of(2026, 11)), new PacketInventoryHistory_Request()).yearMonth);
	}

	@Test
	public void guiPropsKeepLeftBeforeRight() {
		PacketInventoryHistory_SendGuiProps props = new PacketInventoryHistory_SendGuiProps();
		props.monthBoundaries = Pair.of(YearMonth.of(2025, 1), YearMonth.of(2026, 12));
		// 07e9 01 is January 2025 and 07ea 0c is December 2026, with the left month first.
		assertEquals("07e90107ea0c", hex(props));
		assertEquals(props.monthBoundaries, travel(props, new PacketInventoryHistory_SendGuiProps()).monthBoundaries);
	}

	@Test
	public void deathRecordsSortEachDayAndKeepTheLastListOfADate() {
		LocalDate day = LocalDate.of(2026, 3, 9);
		InventoryHistoryEntry late = new InventoryHistoryEntry(day.atTime(23, 0), "Overworld", 0, "fall", null);
		InventoryHistoryEntry early = new InventoryHistoryEntry(day.atTime(1, 0), "Рай", 1, "mob", "Зомби");
		PacketInventoryHistory_SendDeathRecords records = new PacketInventoryHistory_SendDeathRecords();
		records.records = Arrays.asList(Pair.of(day, Arrays.asList(late, early)), Pair.of(day.plusDays(1), Collections.emptyList()));
		// The day's list was given late entry first, yet the received list starts with the 01:00
		// entry, so the reader orders a day's entries by time. The null source entity also
		// survives the trip.
		List<InventoryHistoryEntry> received = travel(records, new PacketInventoryHistory_SendDeathRecords()).entries.get(day);
		assertEquals(early.timestamp, received.get(0).timestamp);
		assertEquals("Рай", received.get(0).dimName);
		assertEquals(1, received.get(0).dimID);
		assertEquals("Зомби", received.get(0).sourceEntity);
		assertEquals("fall", received.get(1).sourceType);
		assertNull(received.get(1).sourceEntity);

		// Here the same date is given twice. The received map has one key, and its list is the
		// second one given, so a later list for a date replaces the earlier.
		records.records = Arrays.asList(Pair.of(day, Collections.singletonList(late)), Pair.of(day, Collections.singletonList(early)));
		PacketInventoryHistory_SendDeathRecords twice = travel(records, new PacketInventoryHistory_SendDeathRecords());
		assertEquals(1, twice.entries.size());
		assertEquals(early.timestamp, twice.entries.get(day).get(0).timestamp);
	}

	@Test
	public void changeGuiTypeIsOneLengthPrefixedString() {
		// 07 is the one-byte length prefix for the seven bytes of "baubles" that follow.
		assertEquals("07626175626c6573", hex(PacketInventoryWatch_ChangeGuiType.create("baubles")));
		assertEquals("tc_backpack", travel(PacketInventoryWatch_ChangeGuiType.create("tc_backpack"), new PacketInventoryWatch_ChangeGuiType()).moduleID);
	}

	@Test
	public void toolsCacheTravelsUnderItsNbtKeys() {
		InventoryToolsCache cache = new InventoryToolsCache().setWatchedPlayer(null, "Steve", true);
		cache.watchedDimensionID = -1;
		cache.watchedDimensionName = "Nether";
		PacketSyncInventoryToolsCache message = new PacketSyncInventoryToolsCache();
		message.tag = new NBTTagCompound();
		cache.writeToNBT(message.tag);
		NBTTagCompound tag = travel(message, new PacketSyncInventoryToolsCache()).tag;
		assertEquals("Steve", tag.func_74779_i("wun"));
		assertEquals(true, tag.func_74767_n("wuos"));
		assertEquals(-1, tag.func_74762_e("wdid"));
		assertEquals("Nether", tag.func_74779_i("wdn"));

		// Reading a compound that has none of the keys leaves empty strings, false and 0 in the
		// four fields.
		InventoryToolsCache empty = new InventoryToolsCache();
		empty.readFromNBT(new NBTTagCompound());
		assertArrayEquals(new Object[] { "", false, 0, "" }, new Object[] { empty.watchedUsername, empty.watchedUserOnlineStatus, empty.watchedDimensionID, empty.watchedDimensionName });
	}
}
