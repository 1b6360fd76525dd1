package ye;

import java.util.List;

/**
 * o() returns a list of q_2; p() returns e_2.
 */
public interface o_2 extends b_2 {
    boolean m();

    List<q_2> o();

    e_2 p();
}
