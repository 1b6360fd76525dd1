/*
 * Captures the first emitted value into a shared ObjectRef and then throws AbortFlowException with
 * itself as owner. This lets the collecting code recognise its own abort and stop the flow after a
 * single item.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class StateEmitter implements FlowSink<Object> {
    public final Ref.ObjectRef flowState;

    public StateEmitter(Ref.ObjectRef flowState) {
        this.flowState = flowState;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // keep the value, then abort the collection
        this.flowState.element = value;
        throw new AbortFlowException(this);
    }
}
