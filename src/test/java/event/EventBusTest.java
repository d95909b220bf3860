/*
 * Checks that EventBus delivers to subscribers of an event's class and superclasses and of a
 * string key, but not to cancelled subscriptions.
 */
package event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventBusTest {

    static class Base {}

    static class Sub extends Base {}

    @Test
    void activeSubscriptionsHearTheirEventsAndSubclassEvents() {
        EventBus bus = new EventBus();
        List<Object> heard = new ArrayList<>();
        bus.subscribe(Base.class, heard::add);
        bus.subscribe(Sub.class, event -> heard.add("sub"));
        bus.subscribe("join", heard::add);
        bus.subscribe("join", heard::add).cancel();
        Sub sub = new Sub();
        bus.post(sub, "ignored");
        bus.post("join", "Alex");
        bus.post("quit", "Sam");
        // The Sub subscriber is heard before the Base one, the cancelled join subscription hears
        // nothing, and quit has none.
        assertEquals(List.of("sub", sub, "Alex"), heard);
    }
}
