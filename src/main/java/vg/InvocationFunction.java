/*
 * Runs the computation carried by a KeyWithComputation and returns its result, and any other
 * argument type fails with a ClassCastException.
 */
package vg;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class InvocationFunction implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return ((LockBasedStorageManager.KeyWithComputation) p1).computation.invoke();
    }
}
