/*
 * Builds a new ARGB bitmap of the target size, paints the backdrop drawable over all of it, then
 * draws the source letterboxed on top. The source bitmap is only read, and every call returns a
 * fresh bitmap.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat

/**
 * Puts a loaded ticket image on its backdrop: the result is a targetWidth x targetHeight bitmap holding the
 * drawable backgroundRes (tinted with backColor, the color of the image's transparent parts)
 * with the source bitmap scaled over it.
 */
class CropTransformation {

    companion object {
        enum class ScaleType {
            /** Scaled to fit inside the target, aspect ratio kept, centered. */
            FIT_CENTER
        }
    }

    fun transform(
        source: Bitmap,
        backgroundRes: Int,
        scaleType: ScaleType,
        targetWidth: Int,
        targetHeight: Int,
        context: Context,
        backColor: Int?
    ): Bitmap {
        // A view not laid out yet (a cached image arrives while its row is bound) has no size:
        // the source's size stands in for it.
        val width = if (targetWidth > 0) targetWidth else source.width
        val height = if (targetHeight > 0) targetHeight else source.height
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource; a missing drawable leaves the backdrop
        // transparent.
        ContextCompat.getDrawable(context, backgroundRes)?.mutate()?.let { background ->
            backColor?.let { background.setTint(it) }
            background.setBounds(0, 0, width, height)
            background.draw(canvas)
        }
        when (scaleType) {
            ScaleType.FIT_CENTER -> {
                // The smaller ratio wins so the whole image fits: a 200x100 source in 300x300
                // gives min(1.5, 3) = 1.5, a 300x150 image at left 0, top 75, with backdrop bands
                // above and below.
                val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
                val scaledWidth = source.width * scale
                val scaledHeight = source.height * scale
                val left = (width - scaledWidth) / 2
                val top = (height - scaledHeight) / 2
                // The null source rect draws the whole source, and the filter flag smooths the
                // scaled pixels.
                canvas.drawBitmap(source, null, RectF(left, top, left + scaledWidth, top + scaledHeight), Paint(Paint.FILTER_BITMAP_FLAG))
            }
        }
        return result
    }
}
