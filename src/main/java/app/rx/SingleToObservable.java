/*
 * Turns a MaybeSource into an Observable by wrapping each subscribing Observer in a
 * ToObservableObserver and subscribing that to the source. A success value goes through
 * DeferredScalarDisposable.complete, which emits a single onNext followed by onComplete. An empty
 * completion becomes a bare onComplete, and errors are forwarded through error. Disposing the
 * wrapper disposes both its own state and the upstream Maybe subscription.
 */
package app.rx;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

public final class SingleToObservable<T> extends Observable<T> {
    public final MaybeSource<T> source;

    public static final class ToObservableObserver<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {
        public Disposable upstream;

        public ToObservableObserver(Observer<? super T> observer) {
            super(observer);
        }

        public final void dispose() {
            super.dispose();
            // upstream is assigned only in onSubscribe, so this relies on the source having called
            // onSubscribe first.
            this.upstream.dispose();
        }

        public final void onComplete() {
            if ((get() & 54) == 0) {
                lazySet(2);
                this.downstream.onComplete();
            }
        }

        public final void onError(Throwable th) {
            error(th);
        }

        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second onSubscribe while upstream is already set, so the
            // downstream receives onSubscribe exactly once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public final void onSuccess(T t) {
            complete(t);
        }
    }

    public SingleToObservable(MaybeSource<T> source) {
        this.source = source;
    }

    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ToObservableObserver<>(observer));
    }
}
