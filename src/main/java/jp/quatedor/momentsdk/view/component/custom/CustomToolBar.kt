/*
 * Inflates the post toolbar layout into this ConstraintLayout and routes clicks on its back, text
 * and draft controls to listener properties that a host can set at any time. Each control gets a
 * small forwarding listener holding a type number, and at click time that number picks which host
 * property to call, so listeners assigned after construction still take effect. applyTextState and
 * applyDraftState switch a control between an active look with a forwarding listener and a gray
 * look with no listener. Graying or restoring the draft control always does the same to the text
 * control first. The visibility properties push each assigned value straight to the matching bound
 * view.
 */
package jp.quatedor.momentsdk.view.component.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ToolBarBinding
import jp.quatedor.momentsdk.R

class CustomToolBar(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    /**
     * Host callbacks are read only when a click arrives, so a null one makes that click do
     * nothing. The text controls reach the center callbacks and the draft controls reach the left
     * ones, as wired in init and in the apply methods.
     */
    var backButtonClickListener: OnClickListener? = null
    var backTextClickListener: OnClickListener? = null
    var leftButtonClickListener: OnClickListener? = null
    var leftTextButtonClickListener: OnClickListener? = null
    var centerButtonClickListener: OnClickListener? = null
    var centerTextClickListener: OnClickListener? = null
    /**
     * Kotlin stores these initial GONE values in the backing field without running the setter, so
     * the layout's own visibility stands until a value is assigned. The getter returns the last
     * assigned value rather than reading the view.
     */
    var draftViewButtonVisibility: Int = View.GONE
        set(value) {
            binding.draftButton.visibility = value
            field = value
        }
    var draftTextVisibility: Int = View.GONE
        set(value) {
            binding.draftText.visibility = value
            field = value
        }
    var textButtonVisibility: Int = View.GONE
        set(value) {
            binding.textButton.visibility = value
            field = value
        }
    var textTextVisibility: Int = View.GONE
        set(value) {
            binding.textText.visibility = value
            field = value
        }
    var draftListTextVisibility: Int = View.GONE
        set(value) {
            binding.draftListText.visibility = value
            field = value
        }

    /**
     * Type 0 forwards to backButtonClickListener, types 1 and 4 to leftButtonClickListener, and
     * types 2 and 3 to centerButtonClickListener; any other number does nothing.
     */
    private class ToolBarClickListener(
        private val screenFragment: CustomToolBar,
        private val type: Int
    ) :
        OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    screenFragment.backButtonClickListener?.onClick(v)
                }

                1 -> {
                    screenFragment.leftButtonClickListener?.onClick(v)
                }

                2 -> {
                    screenFragment.centerButtonClickListener?.onClick(v)
                }

                3 -> {
                    screenFragment.centerButtonClickListener?.onClick(v)
                }

                4 -> {
                    screenFragment.leftButtonClickListener?.onClick(v)
                }
            }
        }
    }

    /**
     * Uses the same numbering for the label views: 0 goes to backTextClickListener, 1 and 4 to
     * leftTextButtonClickListener, and 2 and 3 to centerTextClickListener.
     */
    private class ToolBarTextClickListener(
        private val screenFragment: CustomToolBar,
        private val type: Int
    ) :
        OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    screenFragment.backTextClickListener?.onClick(v)
                }

                1 -> {
                    screenFragment.leftTextButtonClickListener?.onClick(v)
                }

                2 -> {
                    screenFragment.centerTextClickListener?.onClick(v)
                }

                3 -> {
                    screenFragment.centerTextClickListener?.onClick(v)
                }

                4 -> {
                    screenFragment.leftTextButtonClickListener?.onClick(v)
                }
            }
        }
    }
    lateinit var binding: ToolBarBinding
    init {
        // With attachToRoot true the toolbar layout becomes a child of this view. binding must be
        // set here before any visibility setter or apply method touches it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.moment_custom_tool_bar,
            this,
            true
        )
        binding.backButton.setOnClickListener(ToolBarClickListener(this, 0))
        binding.backText.setOnClickListener(ToolBarTextClickListener(this, 0))
        binding.textButton.setOnClickListener(ToolBarClickListener(this, 2))
        binding.textText.setOnClickListener(ToolBarTextClickListener(this, 2))
        binding.draftButton.setOnClickListener(ToolBarClickListener(this, 1))
        binding.draftText.setOnClickListener(ToolBarTextClickListener(this, 1))
    }
    /** On the text post screen the text controls are grayed, since that screen is already open. */
    fun initView(context: Context, isTextScreen: Boolean) {
        applyTextState(context, isTextScreen)
    }

    /** Editing a posted moment grays the draft controls (and with them the text controls). */
    fun setEditMode(context: Context, editMode: Boolean) {
        applyDraftState(context, editMode)
    }

    /**
     * The flag is passed on to applyTextState, so both controls end up in the same state. For
     * example, setEditMode(ctx, true) leaves text and draft gray with no listeners, and
     * setEditMode(ctx, false) rewires draft to type 4 and text to type 3.
     */
    fun applyDraftState(context: Context, turnGray: Boolean){
        applyTextState(context, turnGray)
        if (turnGray){
            binding.draftButton.setOnClickListener(null)
            binding.draftText.setOnClickListener(null)
            binding.draftText.setTextColor(ContextCompat.getColor(context, R.color.postToolbarTextGrayColor))
            binding.draftButton.setBackgroundResource(R.drawable.tool_bar_draft_icon_gray)
        }else{
            binding.draftButton.setOnClickListener(ToolBarClickListener(this, 4))
            binding.draftText.setOnClickListener(ToolBarTextClickListener(this, 4))
            binding.draftText.setTextColor(ContextCompat.getColor(context, R.color.postToolbarTextColor))
            binding.draftButton.setBackgroundResource(R.drawable.tool_bar_draft_icon)
        }
    }
    /**
     * With turnGray true both text views lose their listener, so the host's center callbacks are
     * no longer reached from them. With false, type 3 is installed, which calls the same center
     * callbacks as the type 2 set in init.
     */
    fun applyTextState(context: Context, turnGray: Boolean){
        if (turnGray){
            binding.textButton.setOnClickListener(null)
            binding.textText.setOnClickListener(null)
            binding.textText.setTextColor(ContextCompat.getColor(context, R.color.postToolbarTextGrayColor))
            binding.textButton.setBackgroundResource(R.drawable.tool_bar_text_icon_gray)
        }else{
            binding.textButton.setOnClickListener(ToolBarClickListener(this, 3))
            binding.textText.setOnClickListener(ToolBarTextClickListener(this, 3))
            binding.textText.setTextColor(ContextCompat.getColor(context, R.color.postToolbarTextColor))
            binding.textButton.setBackgroundResource(R.drawable.tool_bar_text_icon)
        }
    }
}
