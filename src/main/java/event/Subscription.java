package event;

/**
 * A subscribed {@code EventHandler} for events which occur on an {@linkplain EventBus}.
 */
public final class Subscription {

    final EventHandler<?> handler;
    boolean active;

    Subscription(EventHandler<?> handler) {
        this.handler = handler;
        active = true;
    }

    public void cancel() {
        this.active = false;
    }
}
