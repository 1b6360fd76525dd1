package flow;

import ke.Continuation;

import me.ContinuationImpl;
import me.DebugMetadata;

import se.z_2;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public z_2 L$0;
    public StateEmitter L$1;
    public int label;
    public Object result;

    public FirstContinuation(Continuation<? super FirstContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed. The saved label, L$0 and L$1 are read
        // back on re-entry instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return md.c_2.F0(null, this);
    }
}
