package app.rx;

import eb.Maybe;
import eb.MaybeObserver;
import eb.MaybeSource;

/**
 * Subscribes every observer straight to the wrapped source, hiding its concrete type behind a
 * plain Maybe.
 */
public final class SourceWrapper<T> extends Maybe<T> {
    public final MaybeSource<T> source;

    public SourceWrapper(MaybeSource<T> source) {
        this.source = source;
    }

    public final void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(observer);
    }
}
