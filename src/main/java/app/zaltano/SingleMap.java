package app.zaltano;

import eb.v_2;
import eb.w_2;
import eb.x_2;

import hb.n;

import java.util.Objects;

import tg.d_2;

/**
 * Each value from the source is passed through the mapper before it reaches the downstream
 * observer; errors and the subscription pass straight through.
 */
public final class SingleMap<T, R> extends v_2<R>  {
    public final x_2<? extends T> source;
    public final n<? super T, ? extends R> mapper;

    public SingleMap(x_2<? extends T> source, n<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void c(w_2<? super R> observer) {
        source.b(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R> implements w_2<T> {

        public final w_2<? super R> downstream;

        public final n<? super T, ? extends R> mapper;

        public MapObserver(w_2<? super R> actual, n<? super T, ? extends R> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(fb.b_2 d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T value) {
            R v;

            try {
                // A null result counts as a failure, so the downstream never receives a null
                // value.
                v = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Reported to the shared error hook first, then sent downstream as the single
                // error; the return keeps a success from following it.
                d_2.p1(ex);
                onError(ex);
                return;
            }

            downstream.onSuccess(v);
        }

    }
}
