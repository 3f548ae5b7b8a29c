// Stand-in for Minecraft's Item (host: Minecraft 1.7.10).
package net.minecraft.item;

public class Item { }
