/*
 * A not-null lazy value from Kotlin's LockBasedStorageManager that yields an empty list, instead
 * of using the inherited handling, when its computation re-enters itself.
 */
package vg;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class ConstantMemoized extends LockBasedStorageManager.LockBasedNotNullLazyValue<Object> {
    public final Object emptyValue;

    public ConstantMemoized(LockBasedStorageManager memoizer, Function0 computation) {
        super(memoizer, computation);
        this.emptyValue = EmptyList.INSTANCE;
    }

    @Override
    public final LockBasedStorageManager.RecursionDetectedResult<Object> recursionDetected(boolean flag) {
        // The flag is ignored, so every recursive access returns the same empty list held in
        // emptyValue.
        return LockBasedStorageManager.RecursionDetectedResult.value(this.emptyValue);
    }
}
