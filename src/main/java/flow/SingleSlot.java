package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class SingleSlot extends AbstractSharedFlowSlot {
    /**
     * The field name string must match the volatile _state field exactly, or newUpdater fails at
     * class load.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SingleSlot.class, Object.class, "_state");
    private volatile Object _state = null;

    /**
     * Clears the slot unconditionally so a later allocateLocked() can succeed again; owner is
     * ignored.
     */
    public final void reset(Object owner) {
        stateUpdater.set(this, null);
    }

    @Override
    public final boolean allocateLocked(Object owner) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        boolean allocated;
        // the slot can be taken only while it is empty
        if (atomicReferenceFieldUpdater.get(this) != null) {
            allocated = false;
        } else {
            atomicReferenceFieldUpdater.set(this, StateFlowKt.NONE);
            allocated = true;
        }
        return allocated;
    }
}
