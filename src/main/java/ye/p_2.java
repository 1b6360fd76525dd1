package ye;

import java.util.List;

/**
 * getName and getUpperBounds are its own; everything else comes from e_2.
 */
public interface p_2 extends e_2 {
    String getName();

    List<o_2> getUpperBounds();
}
