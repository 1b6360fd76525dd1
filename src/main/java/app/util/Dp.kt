package app.util

import android.content.Context

/** This many dp in pixels at the context's density. */
fun Int.dpToPx(context: Context): Int = util.dpToPx(this, context)
