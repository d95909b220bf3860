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
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public synchronized Subscription subscribe(Class<?> target, EventHandler<? extends Object> listener) {
        Subscription s = new Subscription((EventHandler) listener);
        return classListeners.computeIfAbsent(target, c -> new ArrayList<>()).add(s) ? s : null;
    }

    /**
     * Subscribes a listener for events of a name.
     * @param name the name of the event the listener is registered for
     * @param listener {@linkplain EventHandler} interface consumer
     * @return the listener subscription, which can be cancelled
     */
    @SuppressWarnings({ "rawtypes" })
    public synchronized Subscription subscribe(String name, EventHandler<? extends Object> listener) {
        Subscription s = new Subscription((EventHandler) listener);
        List<Subscription> subs_ = namedListeners.computeIfAbsent(name, c -> new ArrayList<>());
        subs_.add(s);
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

    private void postNamed(String name, Object rsn) {
        synchronized (this) {
            List<Subscription> subs = namedListeners.get(name);
            if (subs != null) handle(subs, rsn);
        }
    }

    private void postObject(Object reason) {
        synchronized (this) {
            handle(collectListeners(reason.getClass()), reason);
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
        Class<?> superclazz = key.getSuperclass();
        if (superclazz == null || superclazz.equals(Object.class))
            return subs;
        subs.addAll(collectListeners(superclazz));
        return subs;
    }
}
