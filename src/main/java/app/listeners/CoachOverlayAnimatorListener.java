/*
 * Animator listener that finishes hiding the coach overlay: when the animation ends it sets the
 * overlay's no-operation area, if found, to GONE and tells the activity's coach view the overlay
 * is hidden.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

import mrsgreenapple.app.R;

public final class CoachOverlayAnimatorListener implements Animator.AnimatorListener {
    public final MainActivity activity;
    public final ViewGroup overlay;

    public CoachOverlayAnimatorListener(MainActivity mainActivity, ViewGroup viewGroup) {
        this.activity = mainActivity;
        this.overlay = viewGroup;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so this cleanup runs even when the
        // animation is cut short.
        View noOperationArea = this.overlay.findViewById(R.id.coach_no_operation_area);
        if (noOperationArea != null) {
            noOperationArea.setVisibility(View.GONE);
        }
        this.activity.binding.coachView.onOverlayHidden();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
