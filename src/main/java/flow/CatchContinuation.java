/*
 * Holds the suspended state of a kotlinx catchImpl call. L$0 keeps a captured reference across
 * suspension, label records where to resume, and result takes the value handed back on resume.
 * invokeSuspend stores that value and sets the sign bit of label, so catchImpl can tell a resume
 * from a fresh call, then re-enters it.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public int label;
    public Object result;

    public CatchContinuation(Continuation<? super CatchContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.catchImpl(null, null, this);
    }
}
