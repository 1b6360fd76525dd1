package rx.bridge;

import eb.b_2;
import eb.c_2;
import eb.d_2;

public final class ForwardingObserver extends b_2 {

	public final d_2 source;

	public ForwardingObserver(final d_2 source) {
		this.source = source;
	}

	@Override
	public final void c(final c_2 observer) {
		source.b(observer);
	}
}
