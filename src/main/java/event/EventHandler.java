package event;

/**
 * Event listener interface
 *
 * @param <T> the event class to register to
 */
@FunctionalInterface
public interface EventHandler<T> {
    void handle(T event);

}
