/*
 * Opens each of the seven watch screens in view and in edit mode with all integrations loaded. The
 * test checks the header texts from the player cache and the highlighted icon, and in edit mode
 * the per-slot item rules. An icon click must send only when the cursor holds no stack.
 * assertSlotLayout is shared with HistoryScreensTest, which passes rows whose columns 7 to 12 have
 * the same meaning.
 */
package by.lanvinex.ulysses.client.gui.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.common.network.PacketInventoryWatch_ChangeGuiType;
import by.lanvinex.ulysses.common.player.InventoryToolsCache;
import by.lanvinex.ulysses.common.player.UlyssesPlayerData;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import riskyken.armourersWorkshop.common.inventory.slot.SlotSkin;
import riskyken.armourersWorkshop.common.skin.type.SkinTypeRegistry;

import standin.Frame;
import standin.Host;

import travellersgear.api.ITravellersGear;

public class WatchScreensTest {

	/**
	 * An item reporting the AMULET bauble type, used to test the Baubles slot filter.
	 */
	static class Amulet extends Item implements IBauble {
		public BaubleType getBaubleType(ItemStack stack) {
			return BaubleType.AMULET;
		}
	}

	/**
	 * A gear item that reports slot 0, used to test the TConstruct accessory slots.
	 */
	static class Cloak extends Item implements ITravellersGear {
		public int getSlot(ItemStack stack) {
			return 0;
		}
	}

	/**
	 * Inventory types in icon column order, as in HistoryScreensTest.
	 */
	static final String[] TYPES = { "inventory", "enderchest", "armourersworkshop", "baubles", "tc_accessory", "tc_backpack" };

	// GUI ID offset: texture kind, width, height, title, icon column x and y, own type, watched slots,
	// first watched slot (index, x, y), first player slot (x, y).
	static final Object[][] SCREENS = {
			{ "inventory", 212, 200, "Инвентарь", 193, 117, 0, 40, 9, 44, 29, 26, 118 },
			{ "enderchest", 212, 179, "Сундук края", 193, 96, 1, 27, 0, 26, 29, 26, 97 },
			{ "extenderchest", 212, 233, "Сундук края", 193, 150, 1, 54, 0, 26, 29, 26, 151 },
			{ "armourersworkshop", 216, 233, "Гардероб", 196, 150, 2, 66, 0, 30, 29, 28, 151 },
			{ "baubles", 212, 200, "Инвентарь Baubles", 193, 117, 3, 12, 0, 116, 29, 26, 118 },
			{ "tconstruct.accessory", 212, 200, "Инвентарь TConstruct", 193, 117, 4, 11, 0, 79, 38, 26, 118 },
			{ "tconstruct.backpack", 212, 179, "Рюкзак TConstruct", 193, 96, 5, 27, 0, 26, 29, 26, 97 } };

	/** row[7] to row[12]: watched slots, the first one's index, x and y, the first player slot's x and y. */
	public static void assertSlotLayout(String name, List<Slot> slots, Object[] row, InventoryPlayer inventory) {
		int watched = (int) row[7];
		// Every screen holds its watched slots followed by exactly 36 player slots.
		assertEquals(name, watched + 36, slots.size());
		assertEquals(name, (int) row[8], slots.get(0).getSlotIndex());
		assertEquals(name, (int) row[9], slots.get(0).field_75223_e);
		assertEquals(name, (int) row[10], slots.get(0).field_75221_f);
		// The first slot after the watched ones must belong to the given player inventory.
		assertSame(name, inventory, slots.get(watched).field_75224_c);
		assertEquals(name, (int) row[11], slots.get(watched).field_75223_e);
		assertEquals(name, (int) row[12], slots.get(watched).field_75221_f);
	}

	@Test
	public void everyWatchScreenInBothModes() throws Exception {
		Host host = Host.client("armourersWorkshop", "Baubles", "TConstruct");
		// The cache fields set here feed the dimension, online-status and name texts checked
		// below.
		InventoryToolsCache cache = UlyssesPlayerData.get(host.player).inventoryToolsCache;
		cache.watchedUsername = "Steve";
		cache.watchedUserOnlineStatus = true;
		cache.watchedDimensionID = -1;
		cache.watchedDimensionName = "Nether";
		ItemStack plain = new ItemStack(new Item()), amulet = new ItemStack(new Amulet()), cloak = new ItemStack(new Cloak());
		for (int screen = 0; screen != 7; screen++) for (boolean edit : new boolean[] { false, true }) {
			Object[] row = SCREENS[screen];
			String name = 5000 + screen + (edit ? " edit" : " view");
			int width = (int) row[1], height = (int) row[2], left = (427 - width) / 2, top = (240 - height) / 2;
			// 255 opens the edit variant; 0 opens the view variant with its own texture.
			GuiInventoryWatch gui = (GuiInventoryWatch) host.open(5000 + screen, edit ? 255 : 0, 0, 0);
			List<Frame.Draw> frame = host.frame(0, 0);
			String texture = "ulysses:gui/inventorywatch/" + (edit ? "edit." : "view.") + row[0] + ".png";
			assertEquals(name, "bind " + texture, frame.get(1).toString());
			assertEquals(name, "rect " + left + "," + top + " " + width + "x" + height + " uv 0 0 " + texture, frame.get(2).toString());
			List<String> texts = frame.stream().filter(draw -> draw.kind.equals("text")).map(Frame.Draw::toString).collect(Collectors.toList());
			// The dimension name and id end 5 px from the right edge, so their x is that edge
			// minus their drawn widths, 36 and 12.
			assertEquals(name, "text " + (left + width - 5 - 36) + "," + (top + 6) + " #00aaaaaa Nether", texts.get(0));
			assertEquals(name, "text " + (left + width - 5 - 12) + "," + (top + 17) + " #00aaaaaa -1", texts.get(1));
			assertEquals(name, "text " + (left + 19) + "," + (top + 6) + " #00404040 " + row[3], texts.get(2));
			assertEquals(name, "text " + (left + 19) + "," + (top + 17) + " #00404040 [Онлайн] ", texts.get(3));
			// The name follows the online prefix at 54 px past the title's x.
			assertEquals(name, "text " + (left + 19 + 54) + "," + (top + 17) + " #00404040 Steve", texts.get(4));
			List<Frame.Draw> icons = frame.stream().filter(draw -> draw.kind.equals("icon")).collect(Collectors.toList());
			assertEquals(name, 6, icons.size());
			for (int i = 0; i != 6; i++) {
				assertEquals(name, left + (int) row[4], (int) icons.get(i).x);
				assertEquals(name, top + (int) row[5] + i * 12, (int) icons.get(i).y);
				// Only the icon for the screen's own type is drawn from a cell with u > 0; both
				// ender chest screens light icon 1.
				assertEquals(name + " icon " + i, i == (int) row[6], icons.get(i).uv[0] > 0);
			}

			List<Slot> slots = gui.field_147002_h.field_75151_b;
			int watched = (int) row[7];
			assertSlotLayout(name, slots, row, host.player.field_71071_by);
			// In view mode no watched slot accepts even a plain item.
			for (int i = 0; i != watched; i++) if (!edit) assertFalse(name + " slot " + i, slots.get(i).func_75214_a(plain));
			if (edit) switch (screen) {
				case 3:
					// Wardrobe slots are bound to skin types: slot 0 to head, slot 59 to outfit,
					// slot 65 to hoe.
					assertSame(SkinTypeRegistry.skinHead, ((SlotSkin) slots.get(0)).type);
					assertSame(SkinTypeRegistry.skinOutfit, ((SlotSkin) slots.get(59)).type);
					assertSame(SkinTypeRegistry.skinHoe, ((SlotSkin) slots.get(65)).type);
					break;
				case 4:
					// The accessory slot at 0 takes gear reporting slot 0, and slot 1 refuses it.
					assertTrue(slots.get(0).func_75214_a(cloak));
					assertFalse(slots.get(1).func_75214_a(cloak));
					// Slot 4 takes only the amulet, holds one item, and slot 8 accepts anything.
					assertTrue(slots.get(4).func_75214_a(amulet));
					assertFalse(slots.get(5).func_75214_a(amulet));
					assertFalse(slots.get(4).func_75214_a(plain));
					assertEquals(1, slots.get(4).func_75219_a());
					assertTrue(slots.get(8).func_75214_a(plain));
					break;
				case 5:
					// Per-slot stack limits of the 11 accessory slots.
					int[] limits = { 1, 1, 1, 1, 10, 10, 10, 64, 64, 64, 64 };
					for (int i = 0; i != 11; i++) assertEquals("accessory " + i, limits[i], slots.get(i).func_75219_a());
					break;
				default:
					assertTrue(name, slots.get(0).func_75214_a(plain));
			}

			// The icon to click is the next type, as in HistoryScreensTest.
			int icon = (screen + 1) % 6, x = left + (int) row[4] + 5, y = top + (int) row[5] + icon * 12 + 5;
			int sent = Ulysses.NETWORK.receivedOnServer.size(), sounds = host.mc.func_147118_V().played.size();
			host.tick(9);
			// The first click after nine ticks must send nothing.
			host.click(x, y, 0);
			assertEquals(name, sent, Ulysses.NETWORK.receivedOnServer.size());
			// With func_70437_b given the plain stack, neither a left nor a right click sends.
			host.player.field_71071_by.func_70437_b(plain);
			host.click(x, y, 0);
			host.click(x, y, 1);
			assertEquals(name, sent, Ulysses.NETWORK.receivedOnServer.size());
			host.player.field_71071_by.func_70437_b(null);
			// Once func_70437_b is given null, a left click sends exactly one message with the
			// icon's type and plays one button sound.
			host.click(x, y, 0);
			assertEquals(name, sent + 1, Ulysses.NETWORK.receivedOnServer.size());
			assertEquals(name, TYPES[icon], ((PacketInventoryWatch_ChangeGuiType) Ulysses.NETWORK.receivedOnServer.get(sent)).moduleID);
			assertEquals(name, sounds + 1, host.mc.func_147118_V().played.size());
			assertEquals("minecraft:gui.button.press", host.mc.func_147118_V().played.get(sounds).location.toString());
		}
	}
}
