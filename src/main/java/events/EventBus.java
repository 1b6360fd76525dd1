package events;

import ha.l_2;

/**
 * Process-wide event bus; EventBus.instance and AppEventBus.bus start as the same object.
 */
public final class EventBus {

    public static EventBus instance = new EventBus();
    public final ec.c_2<Object> bus = new ec.a_2<>().d();

    public final void post(Event event) {
        bus.onNext(event);
    }

    public final <T> l_2<T> eventsOf(Class<T> eventType) {
        return bus.ofType(eventType);
    }

}
