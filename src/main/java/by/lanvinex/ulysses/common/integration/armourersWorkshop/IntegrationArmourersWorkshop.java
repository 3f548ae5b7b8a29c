/*
 * Integration tied to the mod ID "armourersWorkshop". When that mod is loaded, client init
 * registers its drawable with both the history screen and the watch screen.
 */
package by.lanvinex.ulysses.common.integration.armourersWorkshop;

import by.lanvinex.ulysses.client.gui.history.GuiInventoryHistory;
import by.lanvinex.ulysses.client.gui.watcher.GuiInventoryWatch;
import by.lanvinex.ulysses.common.integration.IntegrationPart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class IntegrationArmourersWorkshop extends IntegrationPart {
	
	public static final String IDENTIFIER = "armourersWorkshop";
	
	public IntegrationArmourersWorkshop() {
		super(IDENTIFIER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void onClientInit() {
		// Index 2 matches the index that both wardrobe screens pass to their superclass.
		GuiInventoryHistory.registerDrawable("armourersworkshop", 2, 0, 20);
		GuiInventoryWatch.registerDrawable("armourersworkshop", 2, 0, 20);
	}
}
