/*
 * Drives the calendar, scrollable list and confirmable button widgets directly, without a screen.
 * Each widget is given mouse positions relative to its origin at 0,0. The test reads back the
 * drawn primitives from the shared Frame and counts the values passed to the widget callbacks. The
 * calendar cases trace grid indices, and the list cases trace scroll offsets.
 */
package by.lanvinex.ulysses.client.gui.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.FontRenderer;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import standin.Frame;

public class ElementsTest {

	final FontRenderer font = new FontRenderer();
	/**
	 * Collects every value a widget passes to its callback; JUnit builds a fresh instance per
	 * test, so counts start at zero.
	 */
	final List<Object> callbacks = new ArrayList<>();

	@Before
	public void clearFrame() {
		// Frame keeps its draws in static state, so it is emptied before each test.
		Frame.clear();
	}

	/**
	 * Clears the frame, runs one render and returns a copy, so a later clear cannot empty the
	 * returned list.
	 */
	List<Frame.Draw> draw(Runnable render) {
		Frame.clear();
		render.run();
		return new ArrayList<>(Frame.draws);
	}

	@Test
	public void calendarGridStartsOnMondayAndSpansTheMonth() {
		// A 140x60 calendar: seven columns of 20 px and six rows of 10 px.
		ElementCalendar calendar = new ElementCalendar(YearMonth.of(2026, 12), 0, 0, 140, 60);
		// 1 December 2026 is a Tuesday: one day of November comes first.
		assertEquals(1, calendar.displayMonthFirstIndex);
		// The last index is one past the month's last day: 1 + 31 days = 32.
		assertEquals(32, calendar.displayMonthLastIndex);
		assertEquals(LocalDate.of(2026, 11, 30), calendar.displayDays[0]);
		calendar.setDisplayDate(YearMonth.of(2027, 8));
		// 1 August 2027 is a Sunday, so six days of July fill indices 0 to 5.
		assertEquals(6, calendar.displayMonthFirstIndex);
		// The grid holds 42 cells; index 41 is 1 August + 35 days = 5 September.
		assertEquals(LocalDate.of(2027, 9, 5), calendar.displayDays[41]);
		calendar.setDisplayDate(YearMonth.of(2028, 2));
		// 1 February 2028 is a Tuesday and the month has 29 days, so the range is 1 to 1 + 29 =
		// 30.
		assertEquals(1, calendar.displayMonthFirstIndex);
		assertEquals(30, calendar.displayMonthLastIndex);
	}

	@Test
	public void calendarClicksOutsideTheMonthChangeNothing() {
		ElementCalendar calendar = new ElementCalendar(YearMonth.of(2026, 12), 0, 0, 140, 60).setCallback(callbacks::add);
		// Cell 0 is 30 November: the click is consumed but selects nothing and fires no callback.
		assertTrue(calendar.onMouseClick(5, 5, 0));
		assertNull(calendar.getSelectedDay());
		// x 141 lies past the 140-px width, so the click is not consumed.
		assertFalse(calendar.onMouseClick(141, 5, 0));
		// Column 25 / 20 = 1, row 0: index 1 is 1 December.
		assertTrue(calendar.onMouseClick(25, 5, 0));
		assertEquals(LocalDate.of(2026, 12, 1), calendar.getSelectedDay());
		assertEquals(1, callbacks.size());
		// A shown day of the next month can be set from code, one not shown cannot.
		calendar.setSelectedDay(LocalDate.of(2027, 1, 3));
		assertEquals(LocalDate.of(2027, 1, 3), calendar.getSelectedDay());
		calendar.setSelectedDay(LocalDate.of(2027, 2, 3));
		assertEquals(LocalDate.of(2027, 1, 3), calendar.getSelectedDay());
		// Setting the shown January day fired the callback a second time; the refused February day
		// did not.
		assertEquals(2, callbacks.size());
	}

	@Test
	public void calendarSelectionAcrossAMonthChange() {
		ElementCalendar calendar = new ElementCalendar(YearMonth.of(2026, 12), 0, 0, 140, 60);
		// Column 65 / 20 = 3, row 45 / 10 = 4: index 4*7 + 3 = 31, which is 31 December.
		calendar.onMouseClick(65, 45, 0);
		assertEquals(LocalDate.of(2026, 12, 31), calendar.getSelectedDay());
		// January 2027 begins on a Friday, so 31 December is its fourth cell and stays highlighted.
		calendar.setDisplayDate(YearMonth.of(2027, 1));
		List<Frame.Draw> selected = draw(() -> calendar.render(font, 0, 0, -1, -1)).stream().filter(d -> d.kind.equals("fill") && d.color == 0xAA777777).collect(Collectors.toList());
		assertEquals(1, selected.size());
		// Cell 3 of the January grid starts at x 3 * 20 = 60.
		assertEquals(60, selected.get(0).x, 0.01);
		calendar.setDisplayDate(YearMonth.of(2027, 3));
		// The selection survives a month whose grid does not contain it; the selection highlight
		// is simply not drawn.
		assertEquals(LocalDate.of(2026, 12, 31), calendar.getSelectedDay());
		assertFalse(draw(() -> calendar.render(font, 0, 0, -1, -1)).stream().anyMatch(d -> d.color == 0xAA777777));
	}

	@Test
	public void listScrollsOnlyWhenItsRowsOverflow() {
		// An 80x50 list: four rows fit, and a fifth makes it scrollable.
		ElementScrollableList list = new ElementScrollableList(0, 0, 80, 50).setCallback(callbacks::add);
		for (int i = 0; i != 4; i++) list.addVariant("row " + i);
		assertFalse(list.isScrollAvailable);
		// A wheel step while nothing overflows must leave the scroll at 0 after the next render.
		Mouse.wheel(-1);
		list.render(font, 0, 0, 10, 10);
		assertEquals(0, list.scroll, 0);
		list.addVariant("row 4");
		assertTrue(list.isScrollAvailable);
		list.addVariant("row 5");
		// The wheel step is read during the following render, which has the mouse inside the list
		// at 10,10.
		Mouse.wheel(-1);
		List<String> rows = draw(() -> list.render(font, 0, 0, 10, 10)).stream().filter(d -> d.kind.equals("text")).map(d -> d.text).collect(Collectors.toList());
		assertEquals(7.5, list.scroll, 0);
		assertEquals("row 1", rows.get(0));
		// Scrolled by 7.5 px, a press 10 px down hits the second row.
		assertTrue(list.onMouseClick(10, 10, 0));
		assertEquals(1, list.selectedVariant);
		// The callback receives the selected row index.
		assertEquals(1, callbacks.get(0));
		list.clearVariants();
		// Clearing the rows also resets the scroll offset.
		assertEquals(0, list.scroll, 0);
	}

	@Test
	public void listIgnoresSelectionsOutOfRange() {
		ElementScrollableList list = new ElementScrollableList(0, 0, 80, 100).setCallback(callbacks::add);
		list.addVariant("only");
		// Index 1 is past the single row, so neither call changes the selection from -1.
		list.setSelection(1).setSelection(-1);
		assertEquals(-1, list.selectedVariant);
		// A click below the only row is still consumed, but selects nothing and fires no callback.
		assertTrue(list.onMouseClick(10, 40, 0));
		assertEquals(-1, list.selectedVariant);
		assertTrue(callbacks.isEmpty());
		list.onMouseClick(10, 5, 0);
		list.onMouseClick(10, 5, 0);
		// Clicking the already selected row again fires no second callback.
		assertEquals(1, callbacks.size());
	}

	@Test
	public void confirmableButtonFiresOnTheSecondClick() {
		// The second setCallback argument, 2, is the value handed to the callback when the button
		// fires.
		ElementConfirmableButton button = new ElementConfirmableButton("Взять вещи", 0, 0, 74, 10).setCallback(callbacks::add, 2);
		// The first click only arms the button, which then shows the confirmation label.
		assertFalse(button.onMouseClick(5, 5, 0));
		assertTrue(draw(() -> button.render(font, 0, 0, -1, -1)).stream().anyMatch(d -> "Подтвердить".equals(d.text)));
		// A click outside the button disarms it and restores the original label.
		button.onMouseClick(100, 5, 0);
		assertTrue(draw(() -> button.render(font, 0, 0, -1, -1)).stream().anyMatch(d -> "Взять вещи".equals(d.text)));
		assertFalse(button.onMouseClick(5, 5, 0));
		assertTrue(button.onMouseClick(5, 5, 0));
		assertEquals(1, callbacks.size());
		assertEquals(2, callbacks.get(0));
		button.setEnabled(false);
		// Once disabled, neither an arming nor a confirming click fires.
		assertFalse(button.onMouseClick(5, 5, 0) || button.onMouseClick(5, 5, 0));
		// The disabled label is drawn in -4473925 even with the mouse over the button at 5,5.
		assertEquals(-4473925, draw(() -> button.render(font, 0, 0, 5, 5)).stream().filter(d -> d.kind.equals("text")).findFirst().get().color);
		assertEquals(1, callbacks.size());
	}
}
