/*
 * Builds a cold kotlinx Flow from a suspending block, so every collection runs the block again.
 * The block gets a FlowSink that forwards each value to the collector's emit. AbstractFlow hands
 * collectSafely a wrapped collector, which checks that emissions keep the collector's coroutine
 * context.
 */
package flow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBuilder<T> extends AbstractFlow<T> {
    public final Function2<FlowSink<? super T>, Continuation<? super Unit>, Object> block;

    public FlowBuilder(Function2<? super FlowSink<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // An unchecked cast widens the wildcard function type so that invoke can be called
        // directly with a sink and a continuation.
        this.block = (Function2<FlowSink<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return block.invoke(collector::emit, continuation);
    }
}
