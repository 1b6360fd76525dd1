/*
 * Declares j(), a list of annotations, which c_2, d_2, j_2 and o_2 inherit.
 */
package ye;

import java.lang.annotation.Annotation;
import java.util.List;

public interface b_2 {
    List<Annotation> j();
}
