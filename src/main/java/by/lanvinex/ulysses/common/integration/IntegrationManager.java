/*
 * Keeps one integration part per mod ID and runs each part's side-specific startup hook. Parts
 * must be registered, for example through registerDefaultIntegrations, before init, because init
 * only visits what the map holds at that time. A part whose mod is not loaded is kept but never
 * initialised.
 */
package by.lanvinex.ulysses.common.integration;

import by.lanvinex.ulysses.common.integration.armourersWorkshop.IntegrationArmourersWorkshop;
import by.lanvinex.ulysses.common.integration.baubles.IntegrationBaubles;
import by.lanvinex.ulysses.common.integration.tconstruct.IntegrationTinkerConstruct;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.HashMap;
import java.util.Map;

public class IntegrationManager {
	
	public static final IntegrationManager INSTANCE = new IntegrationManager();
	private Map<String, IntegrationPart> integrationMap;
	
	public IntegrationManager() {
		this.integrationMap = new HashMap<>();
	}
	
	public void registerDefaultIntegrations() {
		this.registerIntegration(new IntegrationArmourersWorkshop());
		this.registerIntegration(new IntegrationBaubles());
		this.registerIntegration(new IntegrationTinkerConstruct());
	}
	
	public void init() {
		// HashMap iteration has no fixed order, so the order in which parts initialise is not
		// fixed either.
		integrationMap.forEach((name, part) -> {
			if(part.isAvailable()) {
				if(FMLCommonHandler.instance().getSide().isClient()) {
					part.onClientInit();
				} else {
					part.onServerInit();
				}
			}
		});
	}
	
	public boolean registerIntegration(IntegrationPart part) {
		// The first part registered for a mod ID wins; a later part with the same ID is ignored
		// and false is returned.
		if(!integrationMap.containsKey(part.getModID())) {
			integrationMap.put(part.getModID(), part);
			return true;
		}
		return false;
	}
	
	public IntegrationPart getIntegrationByID(String modID) {
		return this.integrationMap.get(modID);
	}
	
	public Map<String, IntegrationPart> getIntegrations() {
		// Returns the live map, so changes made by the caller affect this manager.
		return this.integrationMap;
	}
}
