// Stand-in for FML's Event base class (host: Minecraft 1.7.10 Forge/FML).
package cpw.mods.fml.common.eventhandler;

public class Event { }
