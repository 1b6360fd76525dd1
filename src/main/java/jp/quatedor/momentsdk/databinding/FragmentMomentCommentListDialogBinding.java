/*
 * Wraps an already inflated fragment_moment_comment_list_dialog view. bind casts it to
 * ConstraintLayout, and the constructor looks up the back button and the comment RecyclerView by
 * id once, at construction.
 */
package jp.quatedor.momentsdk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the comment list of a moment (layout fragment_moment_comment_list_dialog).
 */
public final class FragmentMomentCommentListDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton momentCommentListDialogBackBtn;
    public final RecyclerView momentCommentListDialogContent;

    private FragmentMomentCommentListDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // The lookups search only the root's subtree, so both children must sit inside the view
        // passed to bind.
        this.momentCommentListDialogBackBtn = rootView.findViewById(R.id.momentCommentListDialogBackBtn);
        this.momentCommentListDialogContent = rootView.findViewById(R.id.momentCommentListDialogContent);
    }

    public static FragmentMomentCommentListDialogBinding bind(View view) {
        // view must be the layout's ConstraintLayout root, because any other view type fails the
        // cast with a ClassCastException.
        return new FragmentMomentCommentListDialogBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
