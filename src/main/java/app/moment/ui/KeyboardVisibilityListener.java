/*
 * Global-layout listener that infers whether the soft keyboard is open over a
 * MomentFooterFragment's root view and restyles the footer when that inference changes. After each
 * layout it compares the root view's height with the window's visible height, and a gap of at
 * least 148 dp counts as open. Only a change of state does any work: opening focuses the input,
 * swaps heart for send and reports the keyboard height to the footer listener, while closing
 * restores the idle buttons, calls onCommentRequested and resets the input layout. The
 * keyboardShown field is the only state kept between calls.
 */
package app.moment.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import app.binding.MomentFooterBinding;
import jp.quatedor.momentsdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts false, so a first layout with the keyboard already open counts as a change and runs
     * the opening branch.
     */
    public boolean keyboardShown;
    public final View rootView;
    /**
     * Threshold in dp; it is converted to pixels on every layout pass.
     */
    public final int thresholdDp;
    public final Rect visibleFrame;
    public final MomentFooterFragment owner;

    public KeyboardVisibilityListener(View rootView2, MomentFooterFragment momentFooterFragment) {
        this.rootView = rootView2;
        this.owner = momentFooterFragment;
        this.thresholdDp = 148;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the threshold scales with density: at density
        // 2.0, 148 dp becomes 296 px.
        int deltaThreshPx = (int) TypedValue.applyDimension(1, this.thresholdDp, this.rootView.getResources().getDisplayMetrics());
        this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        // Hidden height is the root height minus the visible frame height; e.g. root 2000 px with
        // frame top 0 and bottom 1400 hides 600 px, which is at least 296, so the keyboard counts
        // as open. When that matches the stored state, the method returns with no view changes and
        // no listener calls.
        if ((this.rootView.getRootView().getHeight() - (this.visibleFrame.bottom - this.visibleFrame.top) >= deltaThreshPx) == this.keyboardShown) {
            return;
        }
        // The state flips before the views are touched, so if a binding read below throws, the new
        // state is already recorded and the next layout will not retry the restyling.
        this.keyboardShown = !this.keyboardShown;
        GradientDrawable gradientDrawable = null;
        // Keyboard opened: focus the input, hide the heart button, show the send button and switch
        // to the active background.
        if (this.keyboardShown) {
            // Every binding read fetches the owner's binding again and throws
            // UninitializedPropertyAccessException naming binding when it is null, so layouts must
            // not reach this listener while the fragment has no binding.
            MomentFooterBinding binding = this.owner.binding;
            if (binding != null) {
                ((EditText) binding.editText).requestFocus();
                MomentFooterBinding binding2 = this.owner.binding;
                if (binding2 != null) {
                    ((ImageButton) binding2.buttonHeart).setVisibility(View.INVISIBLE);
                    MomentFooterBinding binding3 = this.owner.binding;
                    if (binding3 != null) {
                        binding3.buttonSend.setVisibility(View.VISIBLE);
                        this.rootView.setBackgroundColor(ContextCompat.getColor(this.owner.requireActivity(), R.color.momentFooterActiveBackground));
                        MomentFooterBinding binding4 = this.owner.binding;
                        if (binding4 != null) {
                            // Only a GradientDrawable background can be recoloured; any other
                            // background type is left unchanged.
                            Drawable background = ((EditText) binding4.editText).getBackground();
                            if (background instanceof GradientDrawable) {
                                gradientDrawable = (GradientDrawable) background;
                            }
                            if (gradientDrawable != null) {
                                gradientDrawable.setColor(ContextCompat.getColor(this.owner.requireActivity(), R.color.transparent));
                            }
                            MomentFooterFragment.FooterActionListener footerActionListener = this.owner.listener;
                            if (footerActionListener != null) {
                                // The value passed is the root height minus the visible bottom,
                                // i.e. the keyboard height in pixels, e.g. 2000 - 1400 = 600.
                                footerActionListener.onFavoriteChanged(this.rootView.getRootView().getHeight() - this.visibleFrame.bottom);
                            }
                            MomentFooterFragment momentFooterFragment = this.owner;
                            // In comment-only mode the comment button is hidden and the input
                            // takes the layout for that mode.
                            if (!momentFooterFragment.reactionEnabled && momentFooterFragment.commentEnabled) {
                                MomentFooterBinding binding5 = momentFooterFragment.binding;
                                if (binding5 != null) {
                                    ((ImageButton) binding5.buttonComment).setVisibility(View.INVISIBLE);
                                    this.owner.updateEditTextLayout(false);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keyboard closed: restore the heart button, hide the send, comment and reaction buttons,
        // and set a black background.
        MomentFooterBinding binding6 = this.owner.binding;
        if (binding6 != null) {
            ((ImageButton) binding6.buttonHeart).setVisibility(View.VISIBLE);
            MomentFooterBinding binding7 = this.owner.binding;
            if (binding7 != null) {
                binding7.buttonSend.setVisibility(View.INVISIBLE);
                MomentFooterBinding binding8 = this.owner.binding;
                if (binding8 != null) {
                    ((ImageButton) binding8.buttonComment).setVisibility(View.INVISIBLE);
                    MomentFooterBinding binding9 = this.owner.binding;
                    if (binding9 != null) {
                        ((ImageButton) binding9.buttonReaction).setVisibility(View.INVISIBLE);
                        this.rootView.setBackgroundColor(ContextCompat.getColor(this.owner.requireActivity(), R.color.black));
                        MomentFooterBinding binding10 = this.owner.binding;
                        if (binding10 != null) {
                            // The input's gradient background is also set transparent on closing,
                            // so it ends up transparent in both states.
                            Drawable background2 = ((EditText) binding10.editText).getBackground();
                            if (background2 instanceof GradientDrawable) {
                                gradientDrawable = (GradientDrawable) background2;
                            }
                            if (gradientDrawable != null) {
                                gradientDrawable.setColor(ContextCompat.getColor(this.owner.requireActivity(), R.color.transparent));
                            }
                            MomentFooterFragment.FooterActionListener footerActionListener2 = this.owner.listener;
                            if (footerActionListener2 != null) {
                                footerActionListener2.onCommentRequested();
                            }
                            // On closing, updateEditTextLayout(true) always runs after the
                            // listener call, whereas the opening branch calls it with false only
                            // in comment-only mode.
                            this.owner.updateEditTextLayout(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
