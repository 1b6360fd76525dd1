/*
 * Broadcasts posted events to subscribers through one serialized RxJava PublishSubject, so onNext
 * calls from several threads are delivered one at a time. Subscribers choose events by class.
 * observe, toObservable and ofType all delegate to eventsOf. A subscriber receives only the events
 * posted after it subscribes.
 */
package events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class EventBus {

    public static EventBus instance = new EventBus();
    public final Subject<Object> bus = PublishSubject.create().toSerialized();

    public final void post(Event event) {
        bus.onNext(event);
    }

    public final <T> Observable<T> eventsOf(Class<T> eventType) {
        // ofType filters and casts, so instances of subclasses of eventType also match.
        return bus.ofType(eventType);
    }

    public final <T> Observable<T> observe(Class<T> eventType) {
        return eventsOf(eventType);
    }

    public final <T> Observable<T> toObservable(Class<T> eventType) {
        return eventsOf(eventType);
    }

    public final <T> Observable<T> ofType(Class<T> eventType) {
        return eventsOf(eventType);
    }

}
