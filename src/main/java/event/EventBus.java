package event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private static final String LABEL = "";

    private final Map<Class<?>, List<Subscription>> classListeners = new HashMap<>();
    private final Map<String, List<Subscription>> namedListeners = new HashMap<>();

    /**
     * Subscribes a listener for events of a class.
     * @param target the target class the listener is registered for
     * @param listener {@linkplain EventHandler} interface consumer
     * @return the listener subscription, which can be cancelled
     */
    public synchronized Subscription subscribe(Class<?> target, EventHandler<?> listener) {
        Subscription s = new Subscription(listener);
        return classListeners.computeIfAbsent(target, c -> new ArrayList<>()).add(s) ? s : null;
    }

    /**
     * Subscribes a listener for events of a name.
     * @param name the name of the event the listener is registered for
     * @param listener {@linkplain EventHandler} interface consumer
     * @return the listener subscription, which can be cancelled
     */
    public synchronized Subscription subscribe(String name, EventHandler<?> listener) {
        Subscription s = new Subscription(listener);
        namedListeners.computeIfAbsent(name, c -> new ArrayList<>()).add(s);
        return s;
    }

    /**
     * Posts an event to this {@linkplain EventBus}.
     * @param event the {@linkplain Object} that occurred. Must not be a primitive type
     * @param reason the reason the {@linkplain Object} occured.
     */
    public void post(Object event, Object reason) {
        if (event.getClass().isPrimitive())
            throw new IllegalArgumentException("Primitive values cannot be used as event, use String instead.");
        if (event instanceof String)
            postNamed((String)event, reason);
        else postObject(event);
    }

    private void postNamed(String name, Object reason) {
        synchronized (this) {
            List<Subscription> subs = namedListeners.get(name);
            if (subs != null) handle(subs, reason);
        }
    }

    private void postObject(Object event) {
        synchronized (this) {
            handle(collectListeners(event.getClass()), event);
        }
    }

    @SuppressWarnings("unchecked")
    private static void handle(List<Subscription> subs, Object event) {
        for (Subscription s : subs)
            if (s.active) ((EventHandler<Object>) s.handler).handle(event);
    }

    // walks up the superclasses and returns the listeners of the class and of each superclass below Object
    private List<Subscription> collectListeners(Class<?> key) {
        List<Subscription> subs = new ArrayList<>(classListeners.getOrDefault(key, List.of()));
        Class<?> superclass = key.getSuperclass();
        if (superclass == null || superclass.equals(Object.class))
            return subs;
        subs.addAll(collectListeners(superclass));
        return subs;
    }
}
