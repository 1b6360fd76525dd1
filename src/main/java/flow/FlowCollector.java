/*
 * Source that pushes its values into a FlowSink while suspended in a coroutine.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    Object collect(FlowSink<? super T> flowSink, Continuation<? super Unit> continuation);
}
