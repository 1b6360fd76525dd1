package app.reactive;

import eb.n;

import fb.b_2;

import hb.f_2;

/**
 * Source that can be connected to a downstream and reset.
 */
public abstract class ReactiveSource<T> extends n<T> {

    /**
     * Hands the downstream the b_2 produced when connecting.
     */
    public abstract void connect(f_2<? super b_2> downstream);
    public abstract void reset();
}
