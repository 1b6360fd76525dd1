/*
 * Turns a Single into an Observable that emits the single success value and then completes, or
 * signals the Single's error. Each subscription subscribes the source with a ToObservableObserver,
 * which the downstream receives as its disposable.
 */
package app.zaltano;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;

public final class SingleToObservable<T> extends Observable<T>  {

    public final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new ToObservableObserver<>(observer));
    }


    public static final class ToObservableObserver<T> extends DeferredScalarDisposable<T>
            implements SingleObserver<T> {


        public Disposable disposable;

        public ToObservableObserver(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public final void dispose() {
            // Disposing marks this wrapper disposed and also disposes the upstream Single.
            super.dispose();
            disposable.dispose();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts only the first upstream disposable; a second one is disposed and
            // never forwarded.
            if (DisposableHelper.validate(this.disposable, d)) {
                this.disposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            // complete emits onNext then onComplete, unless the downstream has already disposed.
            complete(value);
        }

        @Override
        public final void onError(Throwable e) {
            error(e);
        }


    }

}
