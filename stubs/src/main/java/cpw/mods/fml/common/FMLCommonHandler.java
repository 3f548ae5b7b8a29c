// Stand-in for FML's FMLCommonHandler (host: Minecraft 1.7.10 Forge/FML): answers the side the host runs as.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	Side side = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public Side getSide() {
		return side;
	}
}
