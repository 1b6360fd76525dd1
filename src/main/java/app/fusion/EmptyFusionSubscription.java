/*
 * A queue and subscription that never holds items. It reports empty, polls null, ignores requests
 * and clear, and rejects offer. Dispose and isDisposed are left to subclasses.
 */
package app.fusion;

import org.reactivestreams.Subscription;

public abstract class EmptyFusionSubscription<T> implements FusionQueue<T>, Subscription, DisposableQueue<T> {

    /**
     * For example, a mode of 3 returns 2, and a mode of 1 returns 0.
     */
    @Override
    public final int requestFusion(int mode) {
        // only mode bit 2 can be granted
        return mode & 2;
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
        // no-op
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final void request(long n) {
        // no-op
    }

    @Override
    public void cancel() {
        // no-op
    }

}
