// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.jodah.typetools.*;


public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);
	void register(Object target);
	boolean post(Event event);

	static IEventBus create() { return new Bus(); }
}

final class Bus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> action) {}
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override @SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		Class<?> type = TypeResolver.resolveRawArguments(Consumer.class, listener.getClass())[0];
		if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Cannot tell the event type of " + listener);
		addListener((Class<T>) type, listener);
	}

	@Override @SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Listener(type, e -> listener.accept((T) e))); }

	@Override public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
			listeners.add(new Listener(method.getParameterTypes()[0], e -> {
				try {
					method.invoke(isClass ? null : target, e);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof RuntimeException r) throw r;
					if (ex.getCause() instanceof Error err) throw err;
					throw new IllegalStateException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new IllegalStateException(ex);
				}
			}));
		}
	}

	@Override public boolean post(Event event) {
		// Every listener whose type matches runs, in the order it was added, even after one
		// cancels the event; Forge orders listeners by priority and skips canceled events for
		// listeners not set to receive them.
		for (Listener l : listeners) if (l.type().isInstance(event)) l.action().accept(event);
		return event.isCanceled();
	}
}
