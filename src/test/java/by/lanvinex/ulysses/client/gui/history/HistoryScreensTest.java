package by.lanvinex.ulysses.client.gui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.client.gui.watcher.WatchScreensTest;
import by.lanvinex.ulysses.common.network.PacketWiredGuiContainer;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Frame;
import standin.Host;

public class HistoryScreensTest {

	/**
	 * Inventory types in icon column order: icon i sends TYPES[i].
	 */
	static final String[] TYPES = { "inventory", "enderchest", "armourersworkshop", "baubles", "tc_accessory", "tc_backpack" };

	// GUI ID offset: texture kind, width, height, title, icon column x and y, type sent, watched slots,
	// first watched slot (index, x, y), first player slot (x, y), button rows' y, right button's x.
	static final Object[][] SCREENS = {
			{ "inventory", 212, 221, "Инвентарь", 193, 141, "inventory", 40, 9, 44, 29, 26, 140, 105, 81 },
			{ "enderchest", 212, 200, "Сундук края", 193, 120, "enderchest", 27, 0, 26, 29, 26, 119, 84, 81 },
			{ "extenderchest", 212, 254, "Сундук края", 193, 174, "enderchest", 54, 0, 26, 29, 26, 173, 138, 81 },
			{ "armourersworkshop", 216, 254, "Гардероб", 195, 174, "armourersworkshop", 66, 0, 30, 29, 28, 173, 138, 83 },
			{ "baubles", 212, 221, "Инвентарь Baubles", 193, 141, "baubles", 12, 0, 116, 29, 26, 140, 105, 81 },
			{ "tconstruct.accessory", 212, 221, "Инвентарь TConstruct", 193, 141, "tc_accessory", 11, 0, 79, 38, 26, 140, 105, 81 },
			{ "tconstruct.backpack", 212, 200, "Рюкзак TConstruct", 193, 120, "tc_backpack", 27, 0, 26, 29, 26, 119, 84, 81 } };

	Host host;

	/**
	 * The most recent message the server side received, as a container packet.
	 */
	PacketWiredGuiContainer lastSent() {
		List<?> received = Ulysses.NETWORK.receivedOnServer;
		return (PacketWiredGuiContainer) received.get(received.size() - 1);
	}

	String lastType() {
		// The payload starts with a UTF-8 string written by ByteBufUtils, which carries the
		// inventory type.
		return ByteBufUtils.readUTF8String(Unpooled.wrappedBuffer(lastSent().payload));
	}

	/** Two clicks on a button; returns how many messages reached the server. */
	int press(int x, int y) {
		int before = Ulysses.NETWORK.receivedOnServer.size();
		host.click(x, y, 0);
		// The buttons need two clicks, one to arm and one to confirm, so a single click sends
		// nothing.
		host.click(x, y, 0);
		return Ulysses.NETWORK.receivedOnServer.size() - before;
	}

	/**
	 * Opens all seven history screens in turn. For each one the test checks the background, the
	 * labels, the slot layout, the two button rows and the icon column. It then feeds the four
	 * server replies to one screen and follows the reply banner until it fades.
	 */
	@Test
	public void everyHistoryScreenSendsItsActionsAndShowsReplies() throws Exception {
		// All three integrations are loaded, so the icon column holds all six types.
		host = Host.client("armourersWorkshop", "Baubles", "TConstruct");
		UlyssesPlayerData.get(host.player).inventoryToolsCache.watchedUsername = "Steve";
		ItemStack stack = new ItemStack(new Item());
		for (int screen = 0; screen != 7; screen++) {
			Object[] row = SCREENS[screen];
			String name = String.valueOf(6000 + screen);
			// Each screen is centred on the 427x240 screen, as in the other GUI tests.
			int width = (int) row[1], height = (int) row[2], left = (427 - width) / 2, top = (240 - height) / 2;
			GuiInventoryHistory gui = (GuiInventoryHistory) host.open(6000 + screen, 0, 0, 0);
			List<Frame.Draw> frame = host.frame(0, 0);
			String texture = "ulysses:gui/inventoryhistory/inv." + row[0] + ".png";
			assertEquals(name, "bind " + texture, frame.get(1).toString());
			assertEquals(name, "rect " + left + "," + top + " " + width + "x" + height + " uv 0 0 " + texture, frame.get(2).toString());
			assertTrue(name, frame.stream().anyMatch(draw -> draw.toString().equals("text " + (left + 19) + "," + (top + 6) + " #00404040 " + row[3])));
			assertTrue(name, frame.stream().anyMatch(draw -> draw.toString().equals("text " + (left + 19) + "," + (top + 17) + " #00404040 Steve")));
			List<Slot> slots = gui.field_147002_h.field_75151_b;
			int watched = (int) row[7];
			WatchScreensTest.assertSlotLayout(name, slots, row, host.player.field_71071_by);
			// In history screens every watched slot refuses both checks, so nothing can be put in
			// or taken out.
			for (int i = 0; i != watched; i++) assertFalse(name, slots.get(i).func_75214_a(stack) || slots.get(i).func_82869_a(host.player));

			// The +5 offsets put the click inside a button rather than on its edge.
			int buttons = top + (int) row[13] + 5, right = left + (int) row[14] + 5;
			// The watched player is not yet marked online, so the upper row's buttons send
			// nothing.
			assertEquals(name, 0, press(left + 10, buttons));
			assertEquals(name, 0, press(right, buttons));
			// The lower row works offline: its left button sends action 1 and its right one action
			// 2, both carrying the screen's own type.
			assertEquals(name, 1, press(left + 10, buttons + 10));
			assertEquals(name, 1, lastSent().actionID);
			assertEquals(name, row[6], lastType());
			assertEquals(name, 1, press(right, buttons + 10));
			assertEquals(name, 2, lastSent().actionID);

			// (screen + 1) % 6 always differs from the screen's own type index, so the click
			// switches screens: screen 6 (tc_backpack, 5) clicks icon 1.
			int icon = (screen + 1) % 6;
			host.tick(10);
			// Icons are stacked 12 px apart down the column.
			host.click(left + (int) row[4] + 5, top + (int) row[5] + icon * 12 + 5, 0);
			// An icon click sends action 0 with that icon's type.
			assertEquals(name, 0, lastSent().actionID);
			assertEquals(name, TYPES[icon], lastType());
		}

		// Marking the watched player online enables the upper row on the next screen opened.
		UlyssesPlayerData.get(host.player).inventoryToolsCache.watchedUserOnlineStatus = true;
		host.open(6000, 0, 0, 0);
		int left = (427 - 212) / 2, top = (240 - 221) / 2;
		// top + 110 is row 13's 105 plus 5; the upper row sends actions 3 and 4.
		assertEquals(1, press(left + 10, top + 110));
		assertEquals(3, lastSent().actionID);
		assertEquals(1, press(left + 86, top + 110));
		assertEquals(4, lastSent().actionID);
		assertEquals("inventory", lastType());

		// Reply banners indexed by the actionID the server sends back.
		String[] banners = { "Недостаточно прав", "Выполнено", "Ошибка, игрок оффлайн", "Ошибка, сообщите к администратору" };
		for (int reply = 0; reply != 4; reply++) {
			PacketWiredGuiContainer message = new PacketWiredGuiContainer();
			message.actionID = reply;
			Ulysses.NETWORK.sendTo(message, host.player);
			// The banner is drawn in opaque black at left + 9, top + 6, in place of the title,
			// which must not be drawn meanwhile.
			String banner = "text " + (left + 9) + "," + (top + 6) + " #ff000000 " + banners[reply];
			List<String> drawn = host.frame(0, 0).stream().map(Frame.Draw::toString).collect(Collectors.toList());
			assertTrue(drawn.contains(banner));
			assertFalse(drawn.stream().anyMatch(line -> line.endsWith("Инвентарь")));
		}
		// After 70 ticks the banner's last fill is still drawn but with alpha below 0xff.
		host.tick(70);
		Frame.Draw fading = host.frame(0, 0).stream().filter(draw -> draw.kind.equals("fill")).reduce((first, last) -> last).get();
		assertEquals(left + 7, (int) fading.x);
		assertTrue((fading.color >>> 24) < 0xff);
		// By 81 ticks the banner is gone and the title is drawn again.
		host.tick(11);
		List<String> drawn = host.frame(0, 0).stream().map(draw -> draw.text).collect(Collectors.toList());
		assertFalse(drawn.contains(banners[3]));
		assertTrue(drawn.contains("Инвентарь"));
	}
}
