// Stand-in for Forge 36's event bus. register() takes an object (its instance @SubscribeEvent methods,
// any visibility) or a class (its static ones). A post goes to a snapshot of the listeners, so a listener
// that registers or unregisters during a post takes effect from the next post on.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private static final class Listener {
		final Object owner;
		final Class<?> eventType;
		final Type genericArgument;
		final Consumer<Event> call;

		Listener(Object owner, Class<?> eventType, Type genericArgument, Consumer<Event> call) {
			this.owner = owner;
			this.eventType = eventType;
			this.genericArgument = genericArgument;
			this.call = call;
		}
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		for (Listener l : listeners)
			if (l.owner == target)
				return;
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		List<Listener> found = new ArrayList<>();
		for (Class<?> c = cls; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
				m.setAccessible(true);
				Type param = m.getGenericParameterTypes()[0];
				Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
				Object receiver = statics ? null : target;
				found.add(new Listener(target, m.getParameterTypes()[0], generic, event -> {
					try {
						m.invoke(receiver, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}));
			}
		}
		listeners.addAll(found);
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	/**
	 * Priority and receiveCancelled are ignored here, while Forge orders listeners by priority and
	 * skips canceled events unless asked.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(consumer, eventType, null, event -> consumer.accept((T) event)));
	}

	/**
	 * Returns nothing here, while Forge's post reports whether the event was canceled, and
	 * listeners run in registration order rather than by priority.
	 */
	@Override
	public void post(Event event) {
		for (Listener l : listeners) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericArgument != null && event instanceof GenericEvent) {
				Type want = l.genericArgument instanceof ParameterizedType ? ((ParameterizedType) l.genericArgument).getRawType() : l.genericArgument;
				if (!want.equals(((GenericEvent<?>) event).getGenericType()))
					continue;
			}
			l.call.accept(event);
		}
	}
}
