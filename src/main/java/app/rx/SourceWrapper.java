/*
 * Exposes a MaybeSource as a Maybe by passing each subscribing observer straight to the source,
 * leaving its signals unchanged.
 */
package app.rx;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class SourceWrapper<T> extends Maybe<T> {
    public final MaybeSource<T> source;

    public SourceWrapper(MaybeSource<T> source) {
        this.source = source;
    }

    public final void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(observer);
    }
}
