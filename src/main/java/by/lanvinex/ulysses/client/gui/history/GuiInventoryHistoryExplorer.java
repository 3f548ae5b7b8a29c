/*
 * A client screen for browsing a watched player's death records by date. netInitGui takes the
 * allowed month range, shows a month and asks the server for that month's records, which are then
 * expected in monthEntries. The calendar marks days that have entries in monthEntries. Picking a
 * day fills the scrollable list with that day's times, and picking a time enables the button that
 * requests the stored snapshot for that timestamp. The month arrows stay inside monthBoundaries,
 * and packetCooldown, advanced in update, limits how fast they can send requests.
 */
package by.lanvinex.ulysses.client.gui.history;

import by.lanvinex.basicfml.gui.Screen;
import by.lanvinex.basicfml.gui.elements.GUIElement;
import by.lanvinex.basicfml.math.TimeSince;
import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.client.gui.elements.ElementButton;
import by.lanvinex.ulysses.client.gui.elements.ElementCalendar;
import by.lanvinex.ulysses.client.gui.elements.ElementScrollableList;
import by.lanvinex.ulysses.common.network.PacketInventoryHistory_Request;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;
import by.lanvinex.ulysses.common.util.InventoryHistoryEntry;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.opengl.GL11;

public class GuiInventoryHistoryExplorer extends Screen {
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("ulysses:gui/inventoryhistory/explorer.png");

	private final InventoryToolsCache adminData;
	private final Locale locale;
	private final TextStyle localeTextstyle;
	
	public ElementCalendar calendar;
	private ElementButton calendarMinus;
	private ElementButton calendarPlus;
	private ElementButton openHistory;
	public ElementScrollableList deathList;

	private String calendarTitle;
	private TimeSince packetCooldown = new TimeSince();
	
	/**
	 * Inclusive range of months the arrows may reach: the key is the earliest month, the value the
	 * latest.
	 */
	@Nonnull public Pair<YearMonth, YearMonth> monthBoundaries = Pair.of(YearMonth.now(), YearMonth.now());
	
	/**
	 * Records keyed by day for the month on display; each day's list order must match the list
	 * rows, because a row index is used directly as a list index.
	 */
	@Nonnull public Map<LocalDate, List<InventoryHistoryEntry>> monthEntries = Collections.emptyMap();
	
	private InventoryHistoryEntry selectedEntry = null; //Выбранное время
	
	
	public GuiInventoryHistoryExplorer() {
		super(227, 201);
		adminData = UlyssesPlayerData.get(Minecraft.func_71410_x().field_71439_g).inventoryToolsCache;
		
		// Month titles use Russian names, in the standalone form for any locale other than
		// English.
		Locale localeRU = Locale.forLanguageTag("ru");
		locale = localeRU == null ? Locale.ENGLISH : localeRU;
		localeTextstyle = locale != Locale.ENGLISH ? TextStyle.FULL_STANDALONE : TextStyle.FULL;
		
		elements.add(calendar = new ElementCalendar(YearMonth.now())
				.setCallback(this::onCalendarDaySelected)
				.setSpecialDateCallback(this::isCalendarSpecialDay));
		elements.add(calendarMinus = new ElementButton("<").setCallback(this::onCalendarButtonCallback,-1));
		elements.add(calendarPlus = new ElementButton(">").setCallback(this::onCalendarButtonCallback, 1));
		elements.add(deathList = new ElementScrollableList().setCallback(this::onTimestampSelected));
		elements.add(openHistory = new ElementButton("Просмотреть").setCallback(this::onOpenHistory, 0).setEnabled(false));
		calendarTitle = calendar.getDisplayDate().getMonth().getDisplayName(localeTextstyle, locale);
	}

	public void netInitGui(Pair<YearMonth, YearMonth> monthBoundaries) {
		YearMonth shownYearMonth = YearMonth.now();
		// Shows the current month unless the latest month with records is earlier; for example, if
		// the upper bound is two months back, that month is shown and requested instead.
		if (monthBoundaries.getValue().isBefore(shownYearMonth)) shownYearMonth = monthBoundaries.getValue();
		this.monthBoundaries = monthBoundaries;
		calendar.setDisplayDate(shownYearMonth);
		calendarTitle = calendar.getDisplayDate().getMonth().getDisplayName(localeTextstyle, locale);
		Ulysses.NETWORK.sendToServer(PacketInventoryHistory_Request.retrieveDeathRecords(shownYearMonth));
	}
	
	
	@Override
	public void init() {
		calendar			.setTransform(x + 95,	y + 40,	111.999F, 66);
		calendarMinus		.setTransform(x + 95,	y + 30,	16, 10);
		calendarPlus		.setTransform(x + 191,	y + 30,	16, 10);
		deathList			.setTransform(x + 6,	y + 30, 85, 161);
		openHistory			.setTransform(x + 95,	y + 181, 126, 10);
		// Re-layout keeps the button state tied to whether an entry is still selected.
		openHistory.setEnabled(selectedEntry != null);
	}
	
	@Override
	public void update() {
		packetCooldown.increase();
	}
	
	@Override
	public void render(int mouseX, int mouseY, float partialTick) {
		field_146297_k.field_71446_o.func_110577_a(GUI_TEXTURE);
		func_73729_b(x, y, 0, 0, guiWidth, guiHeight);
		// Blending stays on for the elements and every text line, and is turned off again at the
		// end of the frame.
		GL11.glEnable(GL11.GL_BLEND);
		for (GUIElement element : elements) element.render(field_146289_q, x, y, mouseX, mouseY);
		drawCenteredText(calendarTitle, x + 151, y + 31, 0xFF202020, false);
		if (selectedEntry != null) {
			field_146289_q.func_78276_b(String.format("Время: %02dч %02dм %02dс", selectedEntry.timestamp.getHour(), selectedEntry.timestamp.getMinute(), selectedEntry.timestamp.getSecond()), x + 97, y + 112, 0x404040);
			field_146289_q.func_78276_b(String.format("Мир: %s", selectedEntry.dimName), x + 97, y + 122, 0x404040);
			field_146289_q.func_78276_b(String.format("Мир ID: %d", selectedEntry.dimID), x + 97, y + 132, 0x404040);
			field_146289_q.func_78276_b(String.format("Тип: %s", selectedEntry.sourceType), x + 97, y + 142, 0x404040);
			if (selectedEntry.sourceEntity != null) 
				field_146289_q.func_78276_b(String.format("Убийца: %s", selectedEntry.sourceEntity), x + 97, y + 152, 0x404040);
		} 
		field_146289_q.func_78276_b("Журнал смертей игроков", x + 18, y + 7, 0x202020);
		field_146289_q.func_78276_b(adminData.watchedUsername, x + 18, y + 18, 0x202020);
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	private boolean isCalendarSpecialDay(LocalDate localDate) {
		return monthEntries.containsKey(localDate);
	}
	
	//Каллбэки
	private void onCalendarDaySelected(LocalDate localDate) {
		if (!localDate.equals(calendar.getSelectedDay())) {
			deathList.clearVariants();
			deathList.resetSelection();
			selectedEntry = null;
			openHistory.setEnabled(false);
			List<InventoryHistoryEntry> entries = monthEntries.get(localDate);
			if (entries != null) for (InventoryHistoryEntry entry : entries) 
				deathList.addVariant(String.format("%02dч %02dм %02dс", 
						entry.timestamp.getHour(), 
						entry.timestamp.getMinute(), 
						entry.timestamp.getSecond()));
		}
	}
	
	private void onCalendarButtonCallback(int buttonID) {
		// The cooldown is reset before the bounds check, so a press at either bound still restarts
		// it even though nothing changes.
		if (packetCooldown.isOver(5)) {
			packetCooldown.setZero();
			// Button ids come from setCallback: -1 goes back one month unless the shown month
			// already equals the lower bound, and 1 goes forward one month unless it equals the
			// upper bound.
			if (buttonID == -1 && calendar.getDisplayDate().isAfter(monthBoundaries.getKey())) calendar.setDisplayDate(calendar.getDisplayDate().minusMonths(1));
			else if (buttonID == 1 && calendar.getDisplayDate().isBefore(monthBoundaries.getValue())) calendar.setDisplayDate(calendar.getDisplayDate().plusMonths(1));
			else return;
			calendarTitle = calendar.getDisplayDate().getMonth().getDisplayName(localeTextstyle, locale);
			// Changing the month drops the day, list and entry selections, since they belong to
			// the old month's data, and then requests the new month's records.
			calendar.setSelectedDay(null);
			deathList.clearVariants();
			deathList.resetSelection();
			selectedEntry = null;
			openHistory.setEnabled(false);
			Ulysses.NETWORK.sendToServer(PacketInventoryHistory_Request.retrieveDeathRecords(calendar.getDisplayDate()));
		}
	}
	
	private void onOpenHistory(int buttonID) {
		// With nothing selected, the press sends nothing and just disables the button again.
		if (selectedEntry != null) Ulysses.NETWORK.sendToServer(PacketInventoryHistory_Request.exploreTimestamp(selectedEntry.timestamp));
		else openHistory.setEnabled(false);
	}
	
	/**
	 * An index beyond that day's records changes nothing.
	 */
	private void onTimestampSelected(int entryIndex) {
		// Row indexes are looked up in the selected day's list, which is the same list
		// onCalendarDaySelected used to build the rows.
		if (calendar.getSelectedDay() != null) {
			List<InventoryHistoryEntry> entries = monthEntries.get(calendar.getSelectedDay());
			if (entries != null && entries.size() > entryIndex) {
				selectedEntry = entries.get(entryIndex);
				openHistory.setEnabled(selectedEntry != null);
			}
		}
	}
}
