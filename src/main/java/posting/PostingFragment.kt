/*
 * Builds its view in code as an ActionButtonsView, labels the three buttons and makes itself their
 * listener. Each click then goes on to the fragment's own listener.
 */
package posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.moment.page.BaseFragment
import app.post.media.ActionButtonsView
import jp.quatedor.momentsdk.R

/**
 * The footer of a moment shown in the post preview: send (post, or send to the staff when the
 * "isPublisher" argument is 0), save, and back. Each button goes to the listener.
 */
class PostingFragment : BaseFragment(), ActionButtonsView.Listener {

    interface Listener {
        fun onArtistCommentRequested()
        fun onCommentListShown()
        fun onCommentListHidden()
    }

    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttons = ActionButtonsView(inflater.context, null)
        // The safe call skips a label whose button is not found rather than crashing.
        buttons.findViewById<TextView>(R.id.firstButton)?.setText(
            if (arguments?.getInt("isPublisher") == 1) R.string.post_publish_button_text else R.string.post_staff_confirm_button_text)
        buttons.findViewById<TextView>(R.id.secondButton)?.setText(R.string.post_save_button_text)
        buttons.findViewById<TextView>(R.id.thirdButton)?.setText(R.string.post_tool_bar_back_text)
        buttons.listener = this
        return buttons
    }

    override fun onFirstButtonClick() {
        // The first button calls onArtistCommentRequested, the second onCommentListShown and the
        // third onCommentListHidden; nothing happens while listener is null.
        listener?.onArtistCommentRequested()
    }

    override fun onSecondButtonClick() {
        listener?.onCommentListShown()
    }

    override fun onThirdButtonClick() {
        listener?.onCommentListHidden()
    }
}
