package vg;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock;

public class LockWrapper implements SimpleLock {
    public final Lock guard;

    // The given lock is not used; a new lock is always created.
    public LockWrapper(Lock lock, int mask, DefaultConstructorMarker marker) {
        this.guard = new ReentrantLock();
    }

    @Override
    public void lock() {
        // Not final, unlike unlock, so subclasses may change how locking is done.
        this.guard.lock();
    }

    @Override
    public final void unlock() {
        this.guard.unlock();
    }
}
