/*
 * Registers the Baubles screens under the name "Baubles", with both the history and the watch
 * GUIs, when the client starts.
 */
package by.lanvinex.ulysses.common.integration.baubles;

import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.integration.IntegrationPart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class IntegrationBaubles extends IntegrationPart {

	public static final String IDENTIFIER = "Baubles";

	public IntegrationBaubles() {
		super(IDENTIFIER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void onClientInit() {
		// Uses id 3 for both GUIs, the same id the Baubles screens pass to their superclass; the
		// pair 0, 30 is passed unchanged.
		GuiInventoryHistory.registerDrawable("baubles", 3, 0, 30);
		GuiInventoryWatch.registerDrawable("baubles", 3, 0, 30);
	}
	
}
