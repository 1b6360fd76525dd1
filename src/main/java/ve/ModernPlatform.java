/*
 * Supplies the random source of PlatformApi from an ImplStorage, fetching the stored object on
 * every call and casting it to Random.
 */
package ve;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ModernPlatform extends AbstractJavaRandom {
    public final ImplStorage storage = new ImplStorage();

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        // Throws a NullPointerException naming the expression if the storage yields null, before
        // the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
