/*
 * Turns nullable API values into non-null booleans and strings, and dp into pixels; safeBoolean
 * and scaleSize only delegate to the others.
 */
package util;

import android.content.res.Resources;

/**
 * Static helpers gathered under one name: null-safe API values and dp sizes.
 */
public final class DisplayUtils {

    /** An API flag is on when it is "1" or "true". */
    public static boolean isFlagOn(String flag) {
        // Null and any other text read as off; "TRUE" counts as on, "yes" does not.
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    public static boolean safeBoolean(String flag) {
        return isFlagOn(flag);
    }

    public static String safeString(String value) {
        return value == null ? "" : value;
    }

    public static String toText(Object value) {
        return value == null ? "" : value.toString();
    }

    /** dp to pixels at the screen's density. */
    public static int dpToPx(int dp) {
        // At density 2.75, 10 dp is 27.5, which Math.round makes 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int scaleSize(int dp) {
        return dpToPx(dp);
    }
}
