/*
 * Registers the accessory and backpack screens under the name "TConstruct", with both the history
 * and the watch GUIs, when the client starts.
 */
package by.lanvinex.ulysses.common.integration.tconstruct;

import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.integration.IntegrationPart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class IntegrationTinkerConstruct extends IntegrationPart {

	public static final String IDENTIFIER = "TConstruct";

	public IntegrationTinkerConstruct() {
		super(IDENTIFIER);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void onClientInit() {
		// Ids 4 and 5 match the ids the accessory and backpack screens pass to their superclass.
		// The third value stays 0 and the last is the id times 10, as with 3 and 30 for Baubles.
		GuiInventoryHistory.registerDrawable("tc_accessory", 4, 0, 40);
		GuiInventoryHistory.registerDrawable("tc_backpack", 5, 0, 50);
		GuiInventoryWatch.registerDrawable("tc_accessory", 4, 0, 40);
		GuiInventoryWatch.registerDrawable("tc_backpack", 5, 0, 50);
	}
	
}
