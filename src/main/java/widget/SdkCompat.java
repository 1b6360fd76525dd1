/*
 * Constant, evaluated once, that is true when running on Android 8.1 (API 27) or newer.
 */
package widget;

import android.os.Build;

public interface SdkCompat {
    @Deprecated
    boolean sdk27OrNewer = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1);
}
