package rx.bridge;

import eb.d_2;
import eb.n;
import eb.t_2;

import rb.c1_2;

public final class SourceObservable<T> extends n<T> {

	public final d_2 source;

	public SourceObservable(final d_2 source) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(final t_2<? super T> observer) {
		// Each subscriber gets its own adapter around the observer, so the source is subscribed
		// once per subscription.
		source.b(new c1_2.a_2<>(observer));
	}
}
