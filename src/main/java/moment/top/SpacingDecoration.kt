/*
 * Giving every side half the spacing makes neighbours add up to the full gap. For example, 16 px
 * horizontal puts 8 on each side, 16 between items and 8 at the outer edges.
 */
package moment.top

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the member icons: each item gets half the horizontal spacing on its left and right and
 * half the vertical spacing above and below, in pixels.
 */
internal class SpacingDecoration(
    private val horizontalPx: Int,
    private val verticalPx: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halving drops odd remainders: 15 becomes 7 per side and 14 between.
        outRect.set(horizontalPx / 2, verticalPx / 2, horizontalPx / 2, verticalPx / 2)
    }
}
