package flow;

import ge.Unit;
import ke.Continuation;

import se.z_2;

/**
 * Keeps only the first value; the throw in emit stops the upstream flow after one emission.
 */
public final class StateEmitter implements FlowSink<Object> {
    public final z_2 flowState;

    public StateEmitter(z_2 flowState) {
        this.flowState = flowState;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // keep the value, then abort the collection
        this.flowState.h = value;
        throw new mh.a_2(this);
    }
}
