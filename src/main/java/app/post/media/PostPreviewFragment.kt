/*
 * Builds the whole screen in code as one full-size, centred TextView, so no layout is inflated and
 * container is not used. All content comes from the parcelled post's censorshipData. A missing
 * post or field falls back to empty text, a white gradient and black text.
 */
package app.post.media

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.PostData

/**
 * Preview of a text post ("post_Shared_data"): its text on its background gradient and text
 * colour. A tap closes it.
 */
class PostPreviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val censor = arguments?.getParcelable<PostData>("post_Shared_data")?.censorshipData
        return TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            text = censor?.body ?: ""
            // parseColor throws IllegalArgumentException on a string it cannot read, so only
            // missing colours fall back to white.
            val start = censor?.backgroundStartColor?.let { Color.parseColor(it) } ?: Color.WHITE
            val end = censor?.backgroundEndColor?.let { Color.parseColor(it) } ?: Color.WHITE
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(start, end))
            setTextColor(censor?.textColor?.let { Color.parseColor(it) } ?: Color.BLACK)
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
