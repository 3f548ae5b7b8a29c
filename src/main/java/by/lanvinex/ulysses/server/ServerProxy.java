/*
 * Server-side proxy. Pre-initialization does nothing, and the FML initialization event starts the
 * shared integration manager, so integrations are set up only in the init phase.
 */
package by.lanvinex.ulysses.server;

import by.lanvinex.basicfml.util.IProxy;
import by.lanvinex.ulysses.common.integration.IntegrationManager;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@SuppressWarnings("deprecation")
public class ServerProxy implements IProxy {

	@Override
	public void onPreInitialization(FMLPreInitializationEvent event) {
	}

	@Override
	public void onInitialization(FMLInitializationEvent event) {
		IntegrationManager.INSTANCE.init();
	}

}
