/*
 * An Observable of any T that emits no items. Each subscriber is wrapped in RxJava's
 * ObservableFromCompletable adapter, so it only ever receives the wrapped source's completion or
 * error.
 */
package rx.bridge;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCompletable;

public final class SourceObservable<T> extends Observable<T> {

	public final CompletableSource source;

	public SourceObservable(final CompletableSource source) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(final Observer<? super T> observer) {
		source.subscribe(new ObservableFromCompletable.FromCompletableObserver<>(observer));
	}
}
