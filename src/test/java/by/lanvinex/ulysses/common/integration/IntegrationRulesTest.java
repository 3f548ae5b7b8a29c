/*
 * Checks integration registration rules and icon buttons. The first part registered for an id
 * wins, and lookups return null for unknown ids. Icon texture coordinates come from the button's
 * atlas position, and buttons sort by their type index.
 */
package by.lanvinex.ulysses.common.integration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import by.lanvinex.ulysses.client.utils.IntegrationDrawableButton;
import by.lanvinex.ulysses.common.integration.baubles.IntegrationBaubles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

import org.junit.Test;

import standin.Frame;

public class IntegrationRulesTest {

	@Test
	public void firstPartRegisteredForAnIdWins() {
		// A fresh manager, so the shared INSTANCE is left untouched.
		IntegrationManager manager = new IntegrationManager();
		IntegrationPart first = new IntegrationBaubles();
		assertTrue(manager.registerIntegration(first));
		// A second part with the same id is rejected and reported by false.
		assertFalse(manager.registerIntegration(new IntegrationBaubles()));
		assertSame(first, manager.getIntegrationByID("Baubles"));
		assertNull(manager.getIntegrationByID("Unknown"));
		assertEquals(1, manager.getIntegrations().size());
	}

	@Test
	public void iconsComeFromTheirAtlasCellAndSortByTypeIndex() {
		// Arguments are the type name, type index 2 and atlas position x 20, y 30.
		IntegrationDrawableButton wardrobe = new IntegrationDrawableButton("armourersworkshop", 2, 20, 30);
		Frame.clear();
		wardrobe.draw(Tessellator.field_78398_a, false, 100, 50);
		wardrobe.draw(Tessellator.field_78398_a, true, 100, 50);
		// With the flag false, u spans 20/64 to 30/64 and v spans 30/64 to 40/64, drawn 10x10 at
		// the given point.
		assertEquals("icon 100,50 10x10 uv 0.3125 0.46875 0.46875 0.625", Frame.draws.get(0).toString());
		// With the flag true, u shifts one 10-px cell right: 30/64 to 40/64.
		assertEquals("icon 100,50 10x10 uv 0.46875 0.46875 0.625 0.625", Frame.draws.get(1).toString());

		List<IntegrationDrawableButton> column = new ArrayList<>(Arrays.asList(new IntegrationDrawableButton("tc_backpack", 5, 0, 50), wardrobe,
				new IntegrationDrawableButton("inventory", 0, 0, 0)));
		// Sorting orders by type index 0, 2, 5, not by insertion order.
		Collections.sort(column);
		assertArrayEquals(new String[] { "inventory", "armourersworkshop", "tc_backpack" }, column.stream().map(button -> button.inventoryType).toArray());
	}
}
