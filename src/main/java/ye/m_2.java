/*
 * A k_2 that is also a Function1<T, V>, adding get(T) and narrowing e().
 */
package ye;

import kotlin.jvm.functions.Function1;

public interface m_2<T, V> extends k_2<V>, Function1<T, V> {
    m_2.a_2<T, V> e();

    V get(T p0);

    interface a_2<T, V> extends k_2.b_2<V>, Function1<T, V> {}
}
