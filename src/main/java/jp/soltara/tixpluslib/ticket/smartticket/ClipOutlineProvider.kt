/*
 * Gives a view a rounded-rectangle outline, inset 2 dp on every side with a 10 dp corner radius,
 * converting dp to pixels by the view's display density.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewOutlineProvider

class ClipOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Truncated to Int for setRoundRect; at density 2.625 the 5.25 px margin becomes 5 px.
        val margin: Int = dp2Px(2f, view.context).toInt()

        // 角丸の半径
        val cornerSize = dp2Px(10f, view.context)

        // Outlineの設定
        outline.setRoundRect(margin, margin, view.width - margin, view.height - margin, cornerSize)
    }

    /**
     * Multiplies by density, so at density 3.0 the 10 dp radius becomes 30 px.
     */
    private fun dp2Px(dp: Float, context: Context): Float {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        return dp * metrics.density
    }
}
