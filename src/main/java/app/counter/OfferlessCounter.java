package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueSubscription;

import org.reactivestreams.Subscription;

/**
 * Base for fused queues that never accept offered elements.
 * The mode selects which queue contract an instance serves.
 */
public abstract class OfferlessCounter extends AtomicInteger implements QueueDisposable, Subscription, QueueSubscription {
    /**
     * Fixed at construction; offer ignores it, since both branches throw the same exception.
     */
    public final int mode;

    /**
     * Offering is never supported: every call throws UnsupportedOperationException whatever the
     * mode.
     */
    @Override
    public final boolean offer(Object o) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Should not be called!");
            default:
                throw new UnsupportedOperationException("Should not be called!");
        }
    }

    public OfferlessCounter(int mode) {
        this.mode = mode;
    }
}
