package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SingleSlot extends mh.c_2 {
    /**
     * The field name string must match the volatile _state field exactly, or newUpdater fails at
     * class load.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SingleSlot.class, Object.class, "_state");
    private volatile Object _state = null;

    /**
     * Clears the slot unconditionally so a later a() can succeed again; owner is ignored.
     */
    public final void reset(Object owner) {
        stateUpdater.set(this, null);
    }

    @Override
    public final boolean a(Object owner) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        boolean allocated;
        // the slot can be taken only while it is empty
        if (atomicReferenceFieldUpdater.get(this) != null) {
            allocated = false;
        } else {
            atomicReferenceFieldUpdater.set(this, tg.d_2.i);
            allocated = true;
        }
        return allocated;
    }
}
