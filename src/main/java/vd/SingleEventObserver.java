/*
 * Wraps an observer for SingleLiveEvent and passes a change on only while the event's shared
 * pending flag is set.
 */
package vd;

import androidx.lifecycle.Observer;

public final class SingleEventObserver<T> implements Observer<T> {
    public final SingleLiveEvent event;
    public final Observer<? super T> observer;

    public SingleEventObserver(
            SingleLiveEvent event,
            Observer<? super T> observer
    ) {
        super();
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(T t) {
        // compareAndSet reads and clears the flag in one atomic step, so for each value set only
        // one wrapper passes it on.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
