// Stand-in for the maker's base library (BasicFML): a mod's sided proxy.
package by.lanvinex.basicfml.util;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public interface IProxy {
	void onPreInitialization(FMLPreInitializationEvent event);

	void onInitialization(FMLInitializationEvent event);

	default void onServerStarting(FMLServerStartingEvent event) { }
}
