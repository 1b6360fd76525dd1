/*
 * Single operator that passes the upstream success value through a mapper and emits the mapper's
 * result. subscribeActual wraps the downstream observer in a MapObserver and subscribes it to the
 * source, so each subscription runs the source once. Errors and the upstream disposable pass
 * through unchanged.
 */
package app.zaltano;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class SingleMap<T, R> extends Single<R>  {
    public final SingleSource<? extends T> source;
    public final Function<? super T, ? extends R> mapper;

    public SingleMap(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public MapObserver(SingleObserver<? super R> actual, Function<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Forwarding the upstream disposable directly lets downstream disposal reach the
            // source.
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T value) {
            R v;

            try {
                // A null mapper result becomes a NullPointerException with this message and goes
                // to onError like a thrown exception.
                v = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown; others end the stream
                // through onError, and the return keeps onSuccess from also being signalled.
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }

            downstream.onSuccess(v);
        }

    }
}
