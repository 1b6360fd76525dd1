package ye;

/**
 * Extends three interfaces; implementers must supply all of their members.
 */
public interface d_2<T> extends f_2, b_2, e_2 {
    String c();

    boolean g();

    String n();

    boolean r();

    T s();

    boolean u();

    boolean v();

    boolean z(Object p0);
}
