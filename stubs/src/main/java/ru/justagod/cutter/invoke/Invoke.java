// Stand-in for the build-time side cutter's runtime part: server-only code runs only when the host runs as the
// server.
package ru.justagod.cutter.invoke;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.function.Supplier;

public class Invoke {

	public static void server(Runnable block) {
		if (FMLCommonHandler.instance().getSide().isServer()) block.run();
	}

	public static <T> T serverValue(Supplier<T> supplier) {
		return FMLCommonHandler.instance().getSide().isServer() ? supplier.get() : null;
	}
}
