// Stand-in for FML's server-starting event (host: Minecraft 1.7.10 Forge/FML).
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent { }
