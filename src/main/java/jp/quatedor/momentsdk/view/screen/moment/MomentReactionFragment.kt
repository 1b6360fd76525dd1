/*
 * Fills a grid with one emoji button per reaction in the session state, numbered from 1 in list
 * order. Emoji clicks go to ActionClickListener with type 1. The close button is reported to the
 * parent fragment when that parent implements ReactionSelectListener.
 */
package jp.quatedor.momentsdk.view.screen.moment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import app.moment.event.MomentEventHub
import app.ui.fragment.FragmentTouchListener
import jp.quatedor.momentsdk.R
import app.moment.page.ActionClickListener
import app.moment.page.ParentTouchListener
import app.moment.page.BaseFragment
import app.moment.ui.EmojiButton
import viewbinding.ReactionBinding

internal class MomentReactionFragment: BaseFragment() {
    var callback: ReactionSelectListener? = null
    lateinit var binding:ReactionBinding
    /**
     * This is read once when the fragment is constructed, so it keeps the sessionState object that
     * was current at that moment.
     */
    private val reactions = MomentEventHub.sessionState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_moment_reaction, container, false)
        binding = ReactionBinding.bind(view)
        val momentId = arguments?.getInt("momentId")
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this local variable shadows the View's own id property, so emojiid and the
        // increment both use the counter. For example, emojis [a, b, c] get ids 1, 2 and 3.
        var id = 1
        reactions.reactionEmojis.forEach { emoji ->
            EmojiButton(context).apply {
                text = emoji
                emojiid = id
                // An UNDEFINED start with weight 1 lets the grid place each button in the next
                // free cell and share spare space evenly.
                layoutParams = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f)).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener(ActionClickListener(this@MomentReactionFragment,emoji, this@apply, 1))
                textSize = 40f
                id += 1
                binding.fragmentMomentReaction.addView(this)
                setOnTouchListener(ParentTouchListener.DISALLOW_TOUCH_LISTENER)
            }
        }
        binding.closeBtn.setOnClickListener { callback?.onReactionsClosed() }
        binding.fragmentMomentReactionContainer.setOnTouchListener(FragmentTouchListener(this@MomentReactionFragment, 3))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that does not implement the interface leaves callback null, which makes the
        // close button do nothing. onDetach clears callback again.
        callback = (parentFragment as? ReactionSelectListener) ?: null
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    interface ReactionSelectListener {
        fun onReactionPicked(reactionId: String, button: EmojiButton)
        fun onReactionsClosed()
    }
}
