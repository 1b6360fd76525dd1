package ye;

import java.util.List;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;

/**
 * o() returns a list of KTypeProjection; p() returns KClassifier.
 */
public interface o_2 extends b_2 {
    boolean m();

    List<KTypeProjection> o();

    KClassifier p();
}
