/*
 * Base for an optional mod integration. It records the mod ID, checks once in the constructor
 * whether that mod is loaded, and holds a server-support flag that stays false until set. Its
 * client and server init hooks are empty until a subclass overrides them.
 */
package by.lanvinex.ulysses.common.integration;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public abstract class IntegrationPart {
	
	private final String modID;
	private boolean isAvailable = false;
	private boolean isSupportedByServer = false;
	
	public IntegrationPart(String modID) {
		this.modID = modID;
		this.isAvailable = Loader.isModLoaded(this.modID);
	}
	
	public void setSupportedByServer(boolean supported) {
		this.isSupportedByServer = supported;
	}
	
	public String getModID() {
		return this.modID;
	}
	
	public boolean isAvailable() {
		return this.isAvailable;
	}
	
	public boolean isSupportedByServer() {
		return this.isSupportedByServer;
	}
	
	@SideOnly(Side.CLIENT)
	public void onClientInit() {}
	
	public void onServerInit() {}
	
}
