/*
 * Opens the history explorer (id 5999) and plays the server side by sending it month bounds and
 * death records. The test then clicks a marked calendar day, two entries and the explore button,
 * and checks the requests sent back. It also moves between months, where the upper bound holds and
 * each change clears the selection and requests the new month.
 */
package by.lanvinex.ulysses.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistoryExplorer;
import by.lanvinex.ulysses.common.network.PacketInventoryHistory_Request.Type;
import by.lanvinex.ulysses.common.util.InventoryHistoryEntry;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Test;

import standin.Frame;
import standin.Host;

public class ExplorerTest {

	Host host;

	List<String> texts() {
		// Texts drawn in a fresh frame of the current screen.
		return host.frame(0, 0).stream().filter(draw -> draw.kind.equals("text")).map(draw -> draw.text).collect(Collectors.toList());
	}

	PacketInventoryHistory_Request lastRequest() {
		List<?> received = Ulysses.NETWORK.receivedOnServer;
		return (PacketInventoryHistory_Request) received.get(received.size() - 1);
	}

	@Test
	public void browseAMonthPickADeathAndExploreIt() throws Exception {
		host = Host.client();
		GuiInventoryHistoryExplorer gui = (GuiInventoryHistoryExplorer) host.open(5999, 0, 0, 0);
		// Before any bounds arrive the calendar shows the current month.
		assertEquals(YearMonth.now(), gui.calendar.getDisplayDate());
		// The 227x201 panel is centred on the 427x240 screen.
		int x = (427 - 227) / 2, y = (240 - 201) / 2;

		YearMonth month = YearMonth.now().minusMonths(2);
		PacketInventoryHistory_SendGuiProps props = new PacketInventoryHistory_SendGuiProps();
		// The range ends at month, so the calendar jumps there and at once requests that month's
		// death records.
		props.monthBoundaries = Pair.of(month.minusMonths(3), month);
		Ulysses.NETWORK.sendTo(props, host.player);
		assertEquals(month, gui.calendar.getDisplayDate());
		assertEquals(Type.RETRIEVE_DEATH_RECORDS, lastRequest().type);
		assertEquals(month, lastRequest().yearMonth);

		LocalDate day = month.atDay(3);
		InventoryHistoryEntry byZombie = new InventoryHistoryEntry(day.atTime(10, 5, 0), "Overworld", 0, "mob", "Zombie");
		InventoryHistoryEntry inLava = new InventoryHistoryEntry(day.atTime(8, 0, 30), "Nether", -1, "lava", null);
		PacketInventoryHistory_SendDeathRecords records = new PacketInventoryHistory_SendDeathRecords();
		records.records = Collections.singletonList(Pair.of(day, Arrays.asList(byZombie, inLava)));
		Ulysses.NETWORK.sendTo(records, host.player);
		// Calendar cells are 16 px wide and 11 px tall from x + 95, y + 40; cell % 7 is the column
		// and cell / 7 the row.
		int cell = month.atDay(1).getDayOfWeek().ordinal() + 2, cellX = x + 95 + cell % 7 * 16, cellY = y + 40 + cell / 7 * 11;
		// Only the day with records gets a fill in this colour, inset 1 px into its cell.
		List<Frame.Draw> marks = host.frame(0, 0).stream().filter(draw -> draw.kind.equals("fill") && draw.color == 0xAABB9977).collect(Collectors.toList());
		assertEquals(1, marks.size());
		assertEquals(cellX + 1, marks.get(0).x, 0.01);
		assertEquals(cellY + 1, marks.get(0).y, 0.01);

		// Clicking the marked day lists both entry times.
		host.click(cellX + 8, cellY + 5, 0);
		assertTrue(texts().containsAll(Arrays.asList("08ч 00м 30с", "10ч 05м 00с")));
		// The row at y + 35 holds the 08:00:30 entry although it was sent second; with no killer,
		// no killer line is shown.
		host.click(x + 10, y + 35, 0);
		List<String> shown = texts();
		assertTrue(shown.containsAll(Arrays.asList("Время: 08ч 00м 30с", "Мир: Nether", "Мир ID: -1", "Тип: lava")));
		assertFalse(shown.stream().anyMatch(text -> text.startsWith("Убийца")));
		// The next row, 11 px lower, is the 10:05 entry with its killer.
		host.click(x + 10, y + 46, 0);
		assertTrue(texts().containsAll(Arrays.asList("Время: 10ч 05м 00с", "Убийца: Zombie")));
		// The explore button requests EXPLORE_TIMESTAMP for the selected entry's day and time.
		host.click(x + 100, y + 185, 0);
		assertEquals(Type.EXPLORE_TIMESTAMP, lastRequest().type);
		assertEquals(LocalDateTime.of(day, byZombie.timestamp.toLocalTime()), lastRequest().timestamp);

		// Picking the next, empty day clears the entry details, so the explore button sends
		// nothing.
		int other = cell + 1, before = Ulysses.NETWORK.receivedOnServer.size();
		host.click(x + 95 + other % 7 * 16 + 8, y + 40 + other / 7 * 11 + 5, 0);
		assertFalse(texts().stream().anyMatch(text -> text.startsWith("Время")));
		host.click(x + 100, y + 185, 0);
		assertEquals(before, Ulysses.NETWORK.receivedOnServer.size());

		int sent = Ulysses.NETWORK.receivedOnServer.size();
		host.tick(6);
		// x + 195 is the forward arrow; month is the upper bound, so the display stays.
		host.click(x + 195, y + 34, 0);
		assertEquals(month, gui.calendar.getDisplayDate());
		host.tick(6);
		// Going back one month clears the selected day and sends one records request for the new
		// month.
		host.click(x + 100, y + 34, 0);
		assertEquals(month.minusMonths(1), gui.calendar.getDisplayDate());
		assertNull(gui.calendar.getSelectedDay());
		assertEquals(sent + 1, Ulysses.NETWORK.receivedOnServer.size());
		assertEquals(month.minusMonths(1), lastRequest().yearMonth);
		shown = texts();
		assertFalse(shown.contains("10ч 05м 00с") || shown.contains("Время: 10ч 05м 00с"));
		// With no selection the explore button sends nothing.
		host.click(x + 100, y + 185, 0);
		// With no ticks since the last change, a second back click leaves the month as it is.
		host.click(x + 100, y + 34, 0);
		assertEquals(month.minusMonths(1), gui.calendar.getDisplayDate());
		assertEquals(sent + 1, Ulysses.NETWORK.receivedOnServer.size());
	}
}
