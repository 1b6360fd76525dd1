package flow;

import ke.Continuation;

import me.ContinuationImpl;
import me.DebugMetadata;

import se.z_2;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl {
    public z_2 L$0;
    public int label;
    public Object result;

    public CatchContinuation(Continuation<? super CatchContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed. Re-entry then reads the saved label and
        // result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return md.c_2.C(null, null, this);
    }
}
