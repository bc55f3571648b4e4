// Stand-in for the Minecraft server (Bukkit 1.8.8 API), see README: only what the plugin calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * Calls each registered @EventHandler method whose parameter takes the event, by priority from
 * LOWEST to MONITOR and, within one priority, in the order registered. What a handler throws is
 * logged, and the other handlers still run.
 */
public class SimplePluginManager implements PluginManager {

	private final List<Handler> handlers = new ArrayList<Handler>();
	private final Consumer<String> log;

	public SimplePluginManager(Consumer<String> log) {
		this.log = log;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Handler(listener, method));
			}
		}
		handlers.sort((a, b) -> a.priority.compareTo(b.priority));
	}

	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					log.accept("error: could not pass " + event.getClass().getSimpleName() + " to "
							+ handler.listener.getClass().getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private static class Handler {

		final Listener listener;
		final Method method;
		final EventPriority priority;

		Handler(Listener listener, Method method) {
			this.listener = listener;
			this.method = method;
			this.priority = method.getAnnotation(EventHandler.class).priority();
		}
	}
}
