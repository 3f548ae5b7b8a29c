// Stand-in for FML's initialisation event (host: Minecraft 1.7.10 Forge/FML).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent { }
