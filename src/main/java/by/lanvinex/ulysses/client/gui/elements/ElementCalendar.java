/*
 * Month calendar laid out as a 7 by 6 grid of LocalDate cells that starts on the Monday on or
 * before day 1. setDisplayDate fills the 42 dates and the index range of the shown month. render
 * uses that range for hover and dark text, and onMouseClick uses it to limit selection to that
 * month. selectedDate is kept pointing at an element of displayDays, and render matches it by
 * reference.
 */
package by.lanvinex.ulysses.client.gui.elements;

import by.lanvinex.basicfml.gui.ShapeDrawer;
import by.lanvinex.basicfml.gui.elements.GUIElement;
import by.lanvinex.basicfml.math.Rectangle;
import by.lanvinex.basicfml.math.Vector2;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;

public class ElementCalendar extends GUIElement {

	private static final int COLUMNS = 7;
	private static final int ROWS = 6;
	
	protected Rectangle transform = new Rectangle();
	protected Rectangle selectPanelTransform = new Rectangle();
	
	/**
	 * Holds the width and height of one cell, not a position.
	 */
	protected Vector2 buttonTransform = new Vector2();
	
	protected Consumer<LocalDate> callback = null;
	
	/**
	 * By default no date counts as special.
	 */
	protected Function<LocalDate, Boolean> specialDateCallback = (date) -> false;
	
	@Nonnull protected YearMonth dateToDisplay;
	@Nonnull protected LocalDate[] displayDays = new LocalDate[COLUMNS * ROWS];
	
	protected int displayMonthFirstIndex = 0;
	protected int displayMonthLastIndex = 0;
	
	@Nullable protected LocalDate selectedDate = null;
	
	public ElementCalendar(@Nonnull YearMonth dateToDisplay) {
		setDisplayDate(dateToDisplay);
	}
	
	public ElementCalendar(@Nonnull YearMonth dateToDisplay, float x, float y, float width, float height) {
		this(dateToDisplay);
		setTransform(x, y, width, height);
	}
	
	@Nonnull
	public ElementCalendar setTransform(float x, float y, float width, float height) {
		transform.set(x, y, width, height);
		
		// Cell size is the bounds divided into the grid; for example 140 by 120 gives cells of 20
		// by 20.
		buttonTransform.set(width / COLUMNS, height / ROWS);
		
		return this;
	}
	
	@Nonnull
	public ElementCalendar setCallback(Consumer<LocalDate> callback) {
		this.callback = callback;
		return this;
	}
	
	@Nonnull
	public ElementCalendar setSpecialDateCallback(Function<LocalDate, Boolean> specialDateCallback) {
		this.specialDateCallback = specialDateCallback;
		return this;
	}
	
	@Nonnull
	public YearMonth getDisplayDate() {
		return dateToDisplay;
	}
	
	@Nullable
	public LocalDate getSelectedDay() {
		return selectedDate;
	}
	
	@Nonnull
	public ElementCalendar setDisplayDate(@Nonnull YearMonth dateToDisplay) {
		this.dateToDisplay = dateToDisplay;
		
		//Индекс первого числа месяца в сетке (неделя начинается с понедельника)
		displayMonthFirstIndex = dateToDisplay.atDay(1).getDayOfWeek().ordinal();
		
		// The upper bound is exclusive. A 31-day month starting on Wednesday gives indices 2 to
		// 32, and the largest possible end, 6 plus 31, still fits in the 42 cells.
		displayMonthLastIndex = displayMonthFirstIndex + dateToDisplay.lengthOfMonth();
		
		//Генерируем массив дней, который будет отображаться на данном элементе GUI
		LocalDate firstDate = dateToDisplay.atDay(1).minusDays(displayMonthFirstIndex);
		for (int i = 0; i != displayDays.length; i++) {
			displayDays[i] = firstDate.plusDays(i);
			
			// If the selected day is not among the new 42 dates, selectedDate keeps its old
			// object, so no cell is highlighted but getSelectedDay still returns it.
			if (selectedDate != null && displayDays[i].isEqual(selectedDate)) {
				selectedDate = displayDays[i];
			}
		}
		
		return this;
	}
	
	@Nonnull
	public ElementCalendar setSelectedDay(@Nullable LocalDate selectedDay) {
		// Clearing the selection does not call the callback.
		if (selectedDay == null) {
			selectedDate = null;
			
			return this;
		}

		// Unlike a click, this accepts any of the 42 shown dates, including neighbouring-month
		// days. If none match, the selection and callback are left untouched.
		for (int i = 0; i != displayDays.length; i++) {
			if (displayDays[i].isEqual(selectedDay)) {
				
				if (callback != null) callback.accept(displayDays[i]);
				
				selectedDate = displayDays[i];
				break;
			}
		}
		
		return this;
	}
	
	@Override
	public void render(FontRenderer fontRenderer, int x, int y, int mouseX, int mouseY) {
		
		int selectedIdx = -1;
		if (isMouseOver(transform, mouseX, mouseY)) {
			// The cell comes from the offset divided by the cell size; for example 45 pixels in
			// with 20-pixel cells gives column 2.
			int xIdx = (int) ((mouseX - transform.x) / buttonTransform.x);
			int yIdx = (int) ((mouseY - transform.y) / buttonTransform.y);
			
			int idx = yIdx * COLUMNS + xIdx;
			
			if (idx >= displayMonthFirstIndex && idx < displayMonthLastIndex) {
				selectedIdx = idx;
			}
		}
		
		for (int week = 0; week != ROWS; week++) {
			for (int day = 0; day != COLUMNS; day++) {
				
				int idx = week * COLUMNS + day;
				
				String dayOfMonth = String.valueOf(displayDays[idx].getDayOfMonth());
				
				// Layers are drawn in this order: the special fill inset by 1 pixel, then hover,
				// then selection, then the number. Their 0xAA alpha lets them blend.
				if (specialDateCallback.apply(displayDays[idx])) {
					ShapeDrawer.drawFilledRect(
							transform.x + buttonTransform.x * day + 1,
							transform.y + buttonTransform.y * week + 1,
							buttonTransform.x - 2,
							buttonTransform.y - 2, 
							0xAABB9977);
				}
				
				if (selectedIdx == idx) {
					ShapeDrawer.drawFilledRect(
							transform.x + buttonTransform.x * day,
							transform.y + buttonTransform.y * week,
							buttonTransform.x,
							buttonTransform.y, 
							0xAA888888);
				}
				
				// Identity check. It works only because selectedDate always holds an
				// element of displayDays once a date has been matched.
				if (displayDays[idx] == selectedDate) {
					ShapeDrawer.drawFilledRect(
							transform.x + buttonTransform.x * day,
							transform.y + buttonTransform.y * week,
							buttonTransform.x,
							buttonTransform.y, 
							0xAA777777);
				}
				
				// Days outside the shown month are drawn grey, and days of the month are drawn
				// near black.
				fontRenderer.func_78276_b(dayOfMonth, 
						(int) (transform.x + buttonTransform.x * day + buttonTransform.x / 2 - fontRenderer.func_78256_a(dayOfMonth) / 2.0F) + 1, 
						(int) (transform.y + buttonTransform.y * week + buttonTransform.y / 2 - fontRenderer.field_78288_b / 2.0F) + 1,
						idx >= displayMonthFirstIndex && idx < displayMonthLastIndex ? 0xFF202020 : 0xFF808080);
			}

		}
	}

	/**
	 * A click inside the bounds returns true even on a neighbouring-month cell, so it is consumed
	 * without selecting anything.
	 */
	public boolean onMouseClick(int mouseX, int mouseY, int mouseButton) {
		if (isMouseOver(transform, mouseX, mouseY)) {
			int xIdx = (int) ((mouseX - transform.x) / buttonTransform.x);
			int yIdx = (int) ((mouseY - transform.y) / buttonTransform.y);
			
			int idx = yIdx * COLUMNS + xIdx;
			
			if (idx >= displayMonthFirstIndex && idx < displayMonthLastIndex) {
				if (callback != null) callback.accept(displayDays[idx]);
				selectedDate = displayDays[idx];
			}
			
			return true;
		}
		return false;
	}
}
