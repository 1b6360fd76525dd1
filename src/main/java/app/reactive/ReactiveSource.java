package app.reactive;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Source that can be connected to a downstream and reset.
 */
public abstract class ReactiveSource<T> extends Observable<T> {

    /**
     * Hands the downstream the Disposable produced when connecting.
     */
    public abstract void connect(Consumer<? super Disposable> downstream);
    public abstract void reset();
}
