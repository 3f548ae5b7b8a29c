// Stand-in for Minecraft's IIcon (host: Minecraft 1.7.10).
package net.minecraft.util;

public interface IIcon { }
