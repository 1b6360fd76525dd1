/*
 * Touch listener shared by two fragments, with the kind choosing the behaviour. For kind 0 it
 * records a drag origin and offset in the AllMomentsFragment's startX, startY, deltaX and deltaY
 * fields and never consumes the event. For other kinds, each finger lift on the artist comment
 * toggles between the collapsed and expanded comment, changing the background and swapping the
 * more and close buttons, and every event is consumed.
 */
package app.moment.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.ArtistCommentBinding;
import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.view.screen.moment.MomentArtistCommentFragment;
import kotlin.jvm.internal.Intrinsics;
import app.moment.page.BaseFragment;

/**
 * Touch listener shared by two fragments; kind 0 expects an AllMomentsFragment owner, any other kind a
 * MomentArtistCommentFragment, and the cast fails otherwise.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final int kind;
    public final BaseFragment owner;

    public DragTouchListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                AllMomentsFragment allMomentsFragment = (AllMomentsFragment) this.owner;
                Intrinsics.checkNotNullParameter(allMomentsFragment, "this$0");
                int action = event.getAction();
                // Only ACTION_UP and ACTION_MOVE do anything here; ACTION_DOWN and all others
                // return false at once, so the origin is taken from the first move rather than the
                // touch-down.
                if (action != MotionEvent.ACTION_UP) {
                    if (action != MotionEvent.ACTION_MOVE) {
                        return false;
                    }
                    // A start of (0,0) marks that no drag is in progress. The first move after a
                    // lift stores its own position as the origin and zeroes the deltas; if that
                    // first move is itself at (0,0), the marker stays and the next move becomes
                    // the origin.
                    if (allMomentsFragment.startX == 0.0f) {
                        if (allMomentsFragment.startY == 0.0f) {
                            allMomentsFragment.startX = event.getX();
                            allMomentsFragment.startY = event.getY();
                            allMomentsFragment.deltaX = 0.0f;
                            allMomentsFragment.deltaY = 0.0f;
                        }
                    }
                    // Offsets are measured from the origin in view coordinates, e.g. origin
                    // (100,200) and current (160,170) give deltaX 60 and deltaY -30.
                    allMomentsFragment.deltaX = event.getX() - allMomentsFragment.startX;
                    allMomentsFragment.deltaY = event.getY() - allMomentsFragment.startY;
                    return false;
                }
                // Clearing the origin on lift makes the next drag capture a fresh one, while
                // deltaX and deltaY keep their last values.
                allMomentsFragment.startX = 0.0f;
                allMomentsFragment.startY = 0.0f;
                // Returning false in every kind-0 path leaves the event to the view's own
                // handling.
                return false;
            default:
                MomentArtistCommentFragment commentFragment = (MomentArtistCommentFragment) this.owner;
                Intrinsics.checkNotNullParameter(commentFragment, "this$0");
                // Only ACTION_UP toggles the comment; down and move events change nothing, but are
                // still consumed because the method returns true for all of them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Expanded state collapses the comment: transparent background, the more
                    // button shown and the close button hidden. The else branch does the reverse with the
                    // active background.
                    if (commentFragment.getCaptionShown()) {
                        commentFragment.loadComment(commentFragment.getCaption(), true);
                        ArtistCommentBinding fragmentBinding = commentFragment.binding;
                        if (fragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding.getRoot().setBackgroundColor(ContextCompat.getColor(commentFragment.requireActivity(), R.color.transparent));
                        ArtistCommentBinding fragmentBinding2 = commentFragment.binding;
                        if (fragmentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding2.moreArtistCommentButton.setVisibility(View.VISIBLE);
                        ArtistCommentBinding fragmentBinding3 = commentFragment.binding;
                        if (fragmentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding3.closeArtistCommentButton.setVisibility(View.GONE);
                    } else {
                        commentFragment.loadComment(commentFragment.getCaption(), false);
                        ArtistCommentBinding fragmentBinding4 = commentFragment.binding;
                        if (fragmentBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding4.getRoot().setBackgroundColor(ContextCompat.getColor(commentFragment.requireActivity(), R.color.momentArtistCommentActiveBackground));
                        ArtistCommentBinding fragmentBinding5 = commentFragment.binding;
                        if (fragmentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding5.closeArtistCommentButton.setVisibility(View.VISIBLE);
                        ArtistCommentBinding fragmentBinding6 = commentFragment.binding;
                        if (fragmentBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding6.moreArtistCommentButton.setVisibility(View.GONE);
                    }
                    // The flag flips only after the views are updated, so successive lifts
                    // alternate between the two branches above; a null binding throws before the
                    // flip and leaves the flag unchanged.
                    commentFragment.setCaptionShown(!commentFragment.getCaptionShown());
                }
                return true;
        }
    }
}
