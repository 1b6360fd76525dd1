/*
 * Picks the Bundle getter by API level: the typed one from Android 13 on, and the untyped one with
 * a cast before that.
 */
package util;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

/** A serializable bundle value read the way each Android version offers it. */
public final class BundleUtils {

    public static <T extends Serializable> T getSerializableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable(key, clazz);
        }
        return clazz.cast(bundle.getSerializable(key));
    }
}
