/*
 * Adds a name, two booleans, two ints and an o_2 from b() to b_2.
 */
package ye;

public interface j_2 extends b_2 {
    boolean A();

    boolean a();

    o_2 b();

    String getName();

    int k();

    int q();
}
