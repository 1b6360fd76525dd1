package ye;

import kotlin.Unit;

/**
 * The nested a_2 fixes g_2's result type to Unit.
 */
public interface h_2<V> extends k_2<V> {
    h_2.a_2<V> l();

    interface a_2<V> extends k_2.a_2<V>, g_2<Unit> {}
}
