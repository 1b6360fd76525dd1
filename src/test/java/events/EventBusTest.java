/*
 * Checks that AppEventBus delivers an event only to observers of its exact class, whichever of
 * INSTANCE, bus or instance is used to post or observe. An EmptyEvent, which nobody observes, must
 * reach neither observer.
 */
package events;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;
import org.junit.Test;

public class EventBusTest {

    @Test
    public void observersGetOnlyTheEventsOfTheirType() {
        TestObserver<ReloadEvent> reloads = AppEventBus.INSTANCE.observe(ReloadEvent.class).test();
        TestObserver<ValueEvent> values = AppEventBus.bus.toObservable(ValueEvent.class).test();

        AppEventBus.bus.post(new ReloadEvent(0));
        AppEventBus.instance.post(new ValueEvent(2));
        AppEventBus.INSTANCE.post(new EmptyEvent());

        reloads.assertValueCount(1);
        assertEquals(0, reloads.values().get(0).index);
        values.assertValueCount(1);
        assertEquals(2, values.values().get(0).value);
        reloads.dispose();
        values.dispose();
    }
}
