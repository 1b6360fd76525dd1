/*
 * Rounds dp times the given context's density to whole pixels; DP only forwards to it.
 */
package util

import android.content.Context

/** dp to pixels at the context's density. */
fun dpToPx(dp: Int, context: Context): Int = Math.round(dp * context.resources.displayMetrics.density)

fun DP(dp: Int, context: Context): Int = dpToPx(dp, context)
