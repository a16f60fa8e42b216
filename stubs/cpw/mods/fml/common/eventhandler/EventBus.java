// Stand-in for FML's EventBus: calls the @SubscribeEvent methods whose parameter fits the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object target) {
		listeners.add(target);
	}

	/**
	 * Unlike FML's bus, this one has no priorities or cancelling; it calls each listener in the
	 * order it was registered.
	 */
	public void post(Object event) {
		for (Object target : new ArrayList<Object>(listeners)) {
			for (Method method : target.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
