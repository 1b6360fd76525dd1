/*
 * Joins m_2 and h_2; x takes a T and a V and returns nothing.
 */
package ye;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface i_2<T, V> extends m_2<T, V>, h_2<V> {
    i_2.a_2<T, V> l();

    void x(T p0, V p1);

    interface a_2<T, V> extends h_2.a_2<V>, Function2<T, V, Unit> {}
}
