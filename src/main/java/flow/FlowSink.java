/*
 * Receiver of values; emit follows the suspend convention of returning a result or a suspension
 * marker.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowSink<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
