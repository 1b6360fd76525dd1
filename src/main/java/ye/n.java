/*
 * A k_2 that is also a Function2<D, E, V>, narrowing e() to n.a_2.
 */
package ye;

import kotlin.jvm.functions.Function2;

public interface n<D, E, V> extends k_2<V>, Function2<D, E, V> {
    n.a_2<D, E, V> e();

    interface a_2<D, E, V> extends k_2.b_2<V>, Function2<D, E, V> {}
}
