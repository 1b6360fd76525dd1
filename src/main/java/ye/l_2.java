package ye;

import kotlin.jvm.functions.Function0;

/**
 * e() narrows k_2.e() to l_2.a_2, which also implements Function0.
 */
public interface l_2<V> extends k_2<V>, Function0<V> {
    l_2.a_2<V> e();

    interface a_2<V> extends k_2.b_2<V>, Function0<V> {}
}
