// Stand-in for FML's pre-initialisation event (host: Minecraft 1.7.10 Forge/FML).
package cpw.mods.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {

	private final String modID;

	public FMLPreInitializationEvent(String modID) {
		this.modID = modID;
	}

	public Logger getModLog() {
		return LogManager.getLogger(modID);
	}
}
