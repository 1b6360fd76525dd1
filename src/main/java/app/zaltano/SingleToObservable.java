package app.zaltano;

import eb.n;
import eb.t_2;
import eb.w_2;
import eb.x_2;

import mb.i_2;

public final class SingleToObservable<T> extends n<T>  {

    public final x_2<? extends T> source;

    public SingleToObservable(x_2<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(t_2<? super T> observer) {
        this.source.b(new ToObservableObserver<>(observer));
    }


    /**
     * Bridges a single-value source to a stream: a success becomes one item followed by
     * completion.
     */
    public static final class ToObservableObserver<T> extends i_2<T>
            implements w_2<T> {


        public fb.b_2 disposable;

        public ToObservableObserver(t_2<? super T> actual) {
            super(actual);
        }

        @Override
        public final void dispose() {
            // Disposes the stream side first, then cancels the upstream subscription held in
            // disposable.
            super.dispose();
            disposable.dispose();
        }

        @Override
        public final void onSubscribe(fb.b_2 d) {
            // Only the first valid subscription is kept and announced downstream; a repeated
            // onSubscribe is rejected by the check.
            if (ib.b_2.m(this.disposable, d)) {
                this.disposable = d;
                h.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            a(value);
        }

        @Override
        public final void onError(Throwable e) {
            b(e);
        }


    }

}
