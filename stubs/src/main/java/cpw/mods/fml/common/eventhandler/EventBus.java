// Stand-in for FML's EventBus (host: Minecraft 1.7.10 Forge/FML): posting an event calls the registered
// SubscribeEvent methods whose parameter type takes it.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	public final List<Object> listeners = new ArrayList<>();

	public void register(Object target) {
		listeners.add(target);
	}

	public boolean post(Event event) {
		for (Object target : listeners)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
					}
				}
		return false;
	}
}
