/*
 * Holds the suspended state of a kotlinx first() call. L$0 keeps the captured reference that
 * receives the found value, and L$1 keeps the StateEmitter writing into it. invokeSuspend stores
 * the resume value and sets the sign bit of label to mark a resume, then re-enters first with this
 * continuation.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public StateEmitter L$1;
    public int label;
    public Object result;

    public FirstContinuation(Continuation<? super FirstContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.first(null, this);
    }
}
