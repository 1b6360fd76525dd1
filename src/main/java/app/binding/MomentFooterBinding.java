/*
 * Holds the footer views handed to its constructor; it finds nothing itself, and getRoot returns
 * the root given first.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the footer of a moment (layout fragment_moment_footer).
 */
public final class MomentFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton buttonComment;
    public final ImageButton buttonHeart;
    public final ImageButton buttonReaction;
    public final TextView buttonSend;
    public final EditText editText;

    /**
     * The three ImageButtons share one type, so the comment, heart and reaction order must match
     * the call site; a swap still compiles.
     */
    public MomentFooterBinding(ConstraintLayout rootView, ImageButton buttonComment, ImageButton buttonHeart,
            ImageButton buttonReaction, TextView buttonSend, EditText editText) {
        this.rootView = rootView;
        this.buttonComment = buttonComment;
        this.buttonHeart = buttonHeart;
        this.buttonReaction = buttonReaction;
        this.buttonSend = buttonSend;
        this.editText = editText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
