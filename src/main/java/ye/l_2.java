package ye;

/**
 * e() narrows k_2.e() to l_2.a_2, which also implements re.a_2.
 */
public interface l_2<V> extends k_2<V>, re.a_2<V> {
    l_2.a_2<V> e();

    interface a_2<V> extends k_2.b_2<V>, re.a_2<V> {}
}
