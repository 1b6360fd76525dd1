/*
 * Sink whose emit always throws a NullPointerException, so any emitted value fails.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptySink implements FlowSink<Object> {
    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        throw null;
    }
}
