/*
 * Extends c_2; e() returns the nested b_2, which joins a_2's B() with g_2.
 */
package ye;

public interface k_2<V> extends c_2<V> {
    b_2<V> e();

    interface a_2<V> {
        k_2<V> B();
    }

    interface b_2<V> extends a_2<V>, g_2<V> {}
}
