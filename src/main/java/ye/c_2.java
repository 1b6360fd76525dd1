/*
 * i takes positional arguments and w a j_2-keyed map, both returning R; d() lists j_2 values.
 */
package ye;

import java.util.List;
import java.util.Map;

public interface c_2<R> extends b_2 {
    List<j_2> d();

    String getName();

    o_2 h();

    R i(Object... p0);

    R w(Map<j_2, ? extends Object> p0);
}
