package app.zaltano;

import eb.v_2;
import eb.w_2;
import eb.x_2;

public final class SingleDelegate<T> extends v_2<T>  {

    public final x_2<T> source;

    public SingleDelegate(x_2<T> source) {
        this.source = source;
    }

    @Override
    public final void c(w_2<? super T> observer) {
        source.b(observer);
    }
}
