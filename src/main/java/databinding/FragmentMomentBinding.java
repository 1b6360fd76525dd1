/*
 * Inflates fragment_moment and holds the views of the moment viewer page, from its section
 * containers to the comment list dialog and its controls. inflate always returns a binding on the
 * layout's own root, attaching it to the parent by hand when asked, so getRoot is the page itself
 * whatever the caller passes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.utility.MomentWebView;

/**
 * Views of the moment viewer page (layout fragment_moment).
 */
public final class FragmentMomentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout fragmentMomentConstraintLayout;
    public final LinearLayout progressContainer;
    public final FrameLayout fragmentMomentHeader;
    public final FrameLayout fragmentMomentContent;
    public final FrameLayout fragmentMomentArtistCommentFragment;
    public final FrameLayout fragmentMomentFooter;
    public final FrameLayout fragmentMomentReactionContainer;
    public final ConstraintLayout fragmentMomentCommentListDialog;
    public final MomentWebView fragmentMomentCommentListDialogWebView;
    public final ImageButton momentCommentListDialogBackBtn;
    public final ImageButton backBtn;
    public final ImageButton muteBtn;
    public final ImageButton unMuteBtn;
    public final Button showCommentBtn;
    public final View bottomSpacer;
    public final FrameLayout touchBlockerLayout;

    private FragmentMomentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Two names for the same root ConstraintLayout.
        this.fragmentMomentConstraintLayout = rootView;
        // Ids are looked up only under the root. An id the layout lacks leaves its field null, and
        // a view of another type throws ClassCastException at its assignment.
        this.progressContainer = rootView.findViewById(R.id.progressContainer);
        this.fragmentMomentHeader = rootView.findViewById(R.id.fragmentMomentHeader);
        this.fragmentMomentContent = rootView.findViewById(R.id.fragmentMomentContent);
        this.fragmentMomentArtistCommentFragment = rootView.findViewById(R.id.fragmentMomentArtistCommentFragment);
        this.fragmentMomentFooter = rootView.findViewById(R.id.fragmentMomentFooter);
        this.fragmentMomentReactionContainer = rootView.findViewById(R.id.fragmentMomentReactionContainer);
        this.fragmentMomentCommentListDialog = rootView.findViewById(R.id.fragmentMomentCommentListDialog);
        this.fragmentMomentCommentListDialogWebView = rootView.findViewById(R.id.fragmentMomentCommentListDialogWebView);
        this.momentCommentListDialogBackBtn = rootView.findViewById(R.id.momentCommentListDialogBackBtn);
        this.backBtn = rootView.findViewById(R.id.backBtn);
        this.muteBtn = rootView.findViewById(R.id.muteBtn);
        this.unMuteBtn = rootView.findViewById(R.id.unMuteBtn);
        this.showCommentBtn = rootView.findViewById(R.id.showCommentBtn);
        this.bottomSpacer = rootView.findViewById(R.id.bottomSpacer);
        this.touchBlockerLayout = rootView.findViewById(R.id.touchBlockerLayout);
    }

    public static FragmentMomentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent supplying only layout params, so inflate returns the new
        // view itself rather than the parent. addView then attaches it when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return new FragmentMomentBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
