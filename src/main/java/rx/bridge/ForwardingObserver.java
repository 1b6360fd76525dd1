/*
 * A Completable that passes each subscription straight to the wrapped CompletableSource, so the
 * observer gets the source's completion or error unchanged.
 */
package rx.bridge;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class ForwardingObserver extends Completable {

	public final CompletableSource source;

	public ForwardingObserver(final CompletableSource source) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(final CompletableObserver observer) {
		source.subscribe(observer);
	}
}
