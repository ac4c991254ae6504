// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) {
		this.listeners.add(listener);
	}

	// to each registered @EventHandler method that takes the event
	public void callEvent(Event event) {
		for (Listener listener : this.listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						// A handler that throws ends the call here with IllegalStateException;
						// Bukkit logs the error and calls the rest.
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	public void clearPlugins() {
		this.listeners.clear();
	}
}
