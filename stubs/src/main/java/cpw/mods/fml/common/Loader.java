// Stand-in for FML's Loader (host: Minecraft 1.7.10 Forge/FML): loads one mod for a side as FML does
// (instance, sided proxy, the lifecycle events) and answers which mods are installed.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Loader {

	private static final Set<String> installed = new HashSet<>();

	public static boolean isModLoaded(String modID) {
		return installed.contains(modID);
	}

	/**
	 * Builds the mod class, sets its Instance and SidedProxy fields and calls its EventHandler methods
	 * with pre-init, init and, on a dedicated server, server starting. The other mods named are installed.
	 */
	public static Object load(Side side, String modClassName, String... installedMods) throws Exception {
		FMLCommonHandler.instance().side = side;
		installed.addAll(Arrays.asList(installedMods));
		Class<?> modClass = Class.forName(modClassName);
		Mod mod = modClass.getAnnotation(Mod.class);
		installed.add(mod.modid());
		Object instance = modClass.getConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
		}
		fire(instance, new FMLPreInitializationEvent(mod.modid()));
		fire(instance, new FMLInitializationEvent());
		if (side.isServer()) fire(instance, new FMLServerStartingEvent());
		return instance;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}
}
