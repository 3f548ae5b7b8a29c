/*
 * Opens the extended ender chest screen with 20 as the third open argument. The test checks the
 * background, the labels, and which of the 54 cells accept items. Each cell that refuses must get
 * a lock overlay drawn at its corner.
 */
package by.lanvinex.ulysses.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Frame;
import standin.Host;

public class ExtEnderChestTest {

	@Test
	public void openCellsTakeItemsAndTheRestAreLocked() throws Exception {
		Host host = Host.client();
		GuiContainerExtEnderChest gui = (GuiContainerExtEnderChest) host.open(0, 0, 20, 0);
		List<Frame.Draw> frame = host.frame(0, 0);
		// The 176x222 panel is centred on a 427x240 screen: (427-176)/2 = 125 and (240-222)/2 = 9.
		int left = (427 - 176) / 2, top = (240 - 222) / 2;
		assertEquals("bind ulysses:gui/extenderchest.png", frame.get(0).toString());
		assertEquals("rect " + left + "," + top + " 176x222 uv 0 0 ulysses:gui/extenderchest.png", frame.get(1).toString());
		List<String> texts = frame.stream().filter(draw -> draw.kind.equals("text")).map(Frame.Draw::toString).collect(Collectors.toList());
		assertEquals("text " + (left + 19) + "," + (top + 6) + " #00404040 Сундук края", texts.get(0));
		assertEquals("text " + (left + 19) + "," + (top + 128) + " #00404040 Admin", texts.get(1));

		// The container's slot list: the 54 chest cells come first, then the player's 36 slots.
		List<Slot> slots = gui.field_147002_h.field_75151_b;
		assertEquals(54 + 36, slots.size());
		ItemStack stack = new ItemStack(new Item());
		// With 20 passed to open, cells 0 to 19 accept the stack and cells 20 to 53 refuse it.
		for (int i = 0; i != 54; i++) assertEquals("cell " + i, i < 20, slots.get(i).func_75214_a(stack));
		// The 36 trailing slots belong to the player's own inventory, not to the chest.
		for (int i = 54; i != 90; i++) assertSame(host.player.field_71071_by, slots.get(i).field_75224_c);

		// Lock overlays are the rects sampled from u = 176, the column just right of the
		// 176-pixel-wide background.
		List<Frame.Draw> locks = frame.stream().filter(draw -> draw.kind.equals("rect") && draw.uv[0] == 176).collect(Collectors.toList());
		// One overlay per refused cell: 54 - 20 = 34.
		assertEquals(54 - 20, locks.size());
		for (int i = 0; i != locks.size(); i++) {
			// Each overlay sits one pixel up and left of the cell it locks, from cell 53 backwards.
			Slot cell = slots.get(53 - i);
			// For cell 53 at, say, x 8, the overlay lands at 125 + 8 - 1 = 132.
			assertEquals(left + cell.field_75223_e - 1, (int) locks.get(i).x);
			assertEquals(top + cell.field_75221_f - 1, (int) locks.get(i).y);
		}
	}
}
