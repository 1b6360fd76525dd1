/*
 * Hand-built binding: bind casts the root to FrameLayout, and the constructor finds the reaction
 * grid and the close button by id once and keeps them in final fields.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the emoji reaction picker (layout fragment_moment_reaction).
 */
public final class ReactionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout fragmentMomentReactionContainer;
    public final GridLayout fragmentMomentReaction;
    public final ImageButton closeBtn;

    private ReactionBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // The root itself is the container, so both fields hold the same view.
        this.fragmentMomentReactionContainer = rootView;
        this.fragmentMomentReaction = rootView.findViewById(R.id.fragmentMomentReaction);
        this.closeBtn = rootView.findViewById(R.id.closeBtn);
    }

    public static ReactionBinding bind(View view) {
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new ReactionBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
