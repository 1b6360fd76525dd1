/*
 * Builds the header strip of a moment page from the fragment's argument bundle. onCreateView
 * inflates the layout and looks up each required view, failing fast if any is absent, then wraps
 * them in a binding. It then fills the header from the bundle: the avatar through Glide, name,
 * date, label and menu-icon colours, menu visibility and a scaled reaction count. Colours depend
 * on the isText flag and an optional textColor string, with colours from the SDK configuration as
 * fallback. actionListener is the public hook for delete requests, and this class itself never
 * reads it.
 */
package app.moment.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.moment.page.BaseFragment
import jp.quatedor.momentsdk.databinding.FragmentMomentHeaderBinding
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.quatedor.momentsdk.R
import sdk.MomentSdk
import common.ResourceUtils
import ui.clicks.SecondaryClickDispatcher

class MomentHeaderFragment : BaseFragment() {

    /**
     * Implemented by the host to hear that the user asked to delete the moment this header belongs
     * to.
     */
    interface HeaderActionListener {
        fun onDeleteRequested()
    }

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMomentHeaderBinding
    /**
     * Not read anywhere in this class; it is public so code outside it can set and use it.
     */
    var actionListener: HeaderActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the layout root must be a ConstraintLayout for the cast at the binding step.
        val view = inflater.inflate(R.layout.fragment_moment_header, container, false)

        // Views are looked up by hand, so each lookup may return null and is checked below before
        // the binding is built.
        val bindHeaderIcon = view.findViewById<ImageView>(R.id.headerIcon)
        val bindHeaderIconWrapper = view.findViewById<CardView>(R.id.headerIconWrapper)
        val bindHeaderDate = view.findViewById<TextView>(R.id.momentHeaderDate)
        val bindHeaderName = view.findViewById<TextView>(R.id.momentHeaderName)
        val bindHeaderReactionCount = view.findViewById<TextView>(R.id.momentHeaderReactionCount)
        val bindTextContainer = view.findViewById<LinearLayout>(R.id.textContainer)
        val bindHeaderMenu = view.findViewById<ImageButton>(R.id.threePointLeader)

        // The first view that is missing from the layout is reported
        val missingId: Int? = when {
            bindHeaderIcon == null -> R.id.headerIcon
            bindHeaderIconWrapper == null -> R.id.headerIconWrapper
            bindHeaderDate == null -> R.id.momentHeaderDate
            bindHeaderName == null -> R.id.momentHeaderName
            bindHeaderReactionCount == null -> R.id.momentHeaderReactionCount
            bindTextContainer == null -> R.id.textContainer
            bindHeaderMenu == null -> R.id.threePointLeader
            else -> null
        }
        if (missingId != null) {
            // getResourceName gives the full package:type/name form of the id, so the message
            // names exactly which layout view was not found.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // The cast assumes the root of fragment_moment_header is a ConstraintLayout; any other
        // root type throws ClassCastException here.
        binding = FragmentMomentHeaderBinding(
            view as ConstraintLayout,
            bindHeaderIcon,
            bindHeaderIconWrapper,
            bindHeaderDate,
            bindHeaderName,
            bindHeaderReactionCount,
            bindTextContainer,
            bindHeaderMenu
        )

        val b: FragmentMomentHeaderBinding = binding

        // With no arguments the whole block is skipped, and the header keeps the layout's default
        // texts, colours and menu state.
        val m: Bundle? = arguments

        if (m != null) {
            // str is reused for each string argument in turn, so every read overwrites the
            // previous value.
            var str: String?

            str = m.getString("image")
            // The icon is loaded only when an image string is given; otherwise it keeps whatever
            // the layout sets.
            if (str != null) {
                Glide.with(b.headerIcon.getContext())
                    .load(str)
                    .listener(HeaderImageListener())
                    .into(b.headerIcon)
            }

            str = m.getString("name")
            if (str != null) {
                b.momentHeaderName.text = str
            }

            str = m.getString("date")
            if (str != null) {
                // An empty date does not change the date text and hides the reaction count view
                // instead.
                if (str.isNotEmpty()) b.momentHeaderDate.text = str
                else b.momentHeaderReactionCount.visibility = View.GONE
            }

            // Used only in text mode below, where Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse.
            str = m.getString("textColor")

            // getBoolean returns false for a missing key, so without isText the non-text branch
            // with headerTextColor is used.
            val isText = m.getBoolean("isText")

            // Text mode gets a white background; the colour comes from textColor first, then
            // textModeTextColor, and if both are absent the layout colours stay.
            if (isText) {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

                if (str == null) {
                    // A colour resource id; when it is null nothing is recoloured.
                    val id = MomentSdk.config.textModeTextColor
                    if (id != null) {
                        val color = ContextCompat.getColor(requireActivity(), id)
                        b.momentHeaderName.setTextColor(color)
                        b.momentHeaderDate.setTextColor(color)
                        b.momentHeaderReactionCount.setTextColor(color)

                        // The white three-point drawable is tinted to the same colour as the
                        // labels so the menu icon matches the text.
                        var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tool_bar_three_point_leader_white)
                        if (drawable != null){
                            DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), id))
                            b.threePointLeader.setImageDrawable(drawable)
                        }
                    }

                } else {
                    // For example "#333333" paints the name, date and reaction count that grey,
                    // and the menu icon below gets the same tint.
                    b.momentHeaderName.setTextColor(Color.parseColor(str))
                    b.momentHeaderDate.setTextColor(Color.parseColor(str))
                    b.momentHeaderReactionCount.setTextColor(Color.parseColor(str))

                    var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tool_bar_three_point_leader_white)
                    if (drawable != null){
                        DrawableCompat.setTint(drawable, Color.parseColor(str))
                        b.threePointLeader.setImageDrawable(drawable)
                    }
                }
            }  else{
                // Non-text mode keeps the layout background; a null headerTextColor leaves the
                // layout colours untouched.
                val id = MomentSdk.config.headerTextColor

                if (id != null) {
                    val color = ContextCompat.getColor(requireActivity(), id)
                    b.momentHeaderName.setTextColor(color)
                    b.momentHeaderDate.setTextColor(color)
                    b.momentHeaderReactionCount.setTextColor(color)

                    var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tool_bar_three_point_leader_white)
                    if (drawable != null) {
                        DrawableCompat.setTint(
                            drawable,
                            ContextCompat.getColor(requireContext(), id)
                        )
                        b.threePointLeader.setImageDrawable(drawable)
                    }
                }
            }
            // Inside this block arguments is non-null, so the result is never null, and a missing
            // key reads as false, which hides the menu.
            val deleteAuthority = arguments?.getBoolean("DeleteAuthority")
            if (deleteAuthority != null){
                if (deleteAuthority){
                    b.threePointLeader.visibility = View.VISIBLE
                    // The confirmation sheet's delete tells actionListener; its cancel only closes it.
                    b.threePointLeader.setOnClickListener(SecondaryClickDispatcher(this, 11))
                }else{
                    b.threePointLeader.visibility = View.GONE
                }
            }
            // An empty string or a value at or below zero clears the label; a positive one is
            // written with one decimal and a k suffix, so "2.5" becomes "2.5k" and "3" becomes
            // "3.0k", then placed into moment_header_reaction_count. A non-numeric string makes
            // toFloat throw NumberFormatException, and String.format follows the default locale,
            // which may write a comma.
            str = m.getString("reactionCount")
            if (str != null) {
                if (str.isEmpty()) {
                    b.momentHeaderReactionCount.text = ""
                } else {
                    val count: Float = str.toFloat()
                    if (count <= 0){
                        b.momentHeaderReactionCount.text = ""
                    } else {
                        b.momentHeaderReactionCount.text = String.format(
                            ResourceUtils.getString(requireContext(), R.string.moment_header_reaction_count),
                            String.format("%.1fk", count)
                        )
                    }

                }
            }



        }

        // The root is the inflated view, so the returned view is the one passed to the binding.
        return b.root
    }

    /**
     * Both callbacks return false, so Glide goes on with its default handling of the request's
     * result.
     */
    class HeaderImageListener : RequestListener<Drawable> {
        // Nothing to do once the image has been delivered
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return false
        }

        /**
         * Returning false lets Glide hand the failure to the target as usual; nothing extra is
         * done on failure.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
