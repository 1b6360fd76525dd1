package flow;

import re.p_2;

import ge.Unit;
import ke.Continuation;

public final class FlowBuilder<T> extends AbstractFlow<T> {
    public final p_2<FlowSink<? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(p_2<? super FlowSink<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // An unchecked cast narrows the wildcard types once, so later uses of block need no casts.
        this.block = (p_2<FlowSink<? super T>, Continuation<? super Unit>, Object>) (p_2) block;
    }
}
