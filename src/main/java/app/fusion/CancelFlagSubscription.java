/*
 * An empty fused subscription where cancel and dispose set the same volatile flag, which
 * isDisposed reads back.
 */
package app.fusion;

public final class CancelFlagSubscription<T> extends EmptyFusionSubscription<T> {

    public volatile boolean disposed;

    @Override
    public final void cancel() {
        this.disposed = true;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

}
