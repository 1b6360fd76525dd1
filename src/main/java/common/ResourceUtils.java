/*
 * Static helpers for the moment screens: dpToPx forwards to util.DpKt, and getString forwards to
 * Context.getString.
 */
package common;

import android.content.Context;

/**
 * Resource helpers of the moment screens: dp to pixels at the context's density, and a string
 * resource.
 */
public final class ResourceUtils {

    public static int dpToPx(int dp, Context context) {
        return util.DpKt.dpToPx(dp, context);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
