package ye;

import java.util.List;
import kotlin.reflect.KClassifier;

/**
 * getName and getUpperBounds are its own; everything else comes from KClassifier.
 */
public interface p_2 extends KClassifier {
    String getName();

    List<o_2> getUpperBounds();
}
