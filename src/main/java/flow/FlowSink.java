package flow;

import ge.Unit;
import ke.Continuation;

/**
 * Suspending emit in continuation-passing form; the continuation completes with Unit.
 */
public interface FlowSink<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
