/*
 * Click handler bound to a MomentFragment, with the kind chosen at construction. Kind 0 hides the
 * keyboard and, if the fragment still has a view, posts a follow-up task built from the fragment
 * on that view after 100 ms. Kind 1 switches to unmuted, the reverse of the muting branch in
 * ButtonClickListener, and kind 2 and every other kind load the moment web page.
 */
package app.moment.ui;

import android.view.View;
import android.widget.ImageButton;

import binding.MomentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMuteClickListener implements View.OnClickListener {
    public final int kind;
    public final MomentFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MomentFragment this$0 = this.owner;
                int i = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideKeyboard();
                // With no view, nothing is posted, but the keyboard has already been hidden.
                View view2 = this$0.getView();
                View view3 = view2;
                if (view2 != null) {
                    view3.postDelayed(new m0.e_2(this$0, 21), 100L);
                    return;
                }
                return;
            case 1:
                MomentFragment this$02 = this.owner;
                int i2 = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Unmuting shows unmutedButton (0 is View.VISIBLE) and hides mutedButton (4 is
                // View.INVISIBLE), then stores false in both the thread view model and the footer
                // view model; a null binding at either read throws before any model changes.
                MomentBinding momentBinding = this$02.binding;
                if (momentBinding != null) {
                    ((ImageButton) momentBinding.unmutedButton).setVisibility(0);
                    MomentBinding momentBinding2 = this$02.binding;
                    if (momentBinding2 != null) {
                        ((ImageButton) momentBinding2.mutedButton).setVisibility(4);
                        this$02.getThreadViewModel().setMuted(false);
                        this$02.getFooterViewModel().isMuted = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Kind 2 and the default branch do the same thing, so any kind of 2 or above loads the
            // web page.
            case 2:
                MomentFragment this$03 = this.owner;
                int i3 = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.loadMomentWebPage();
                return;
            default:
                MomentFragment this$04 = this.owner;
                int i4 = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.loadMomentWebPage();
                return;
        }
    }

    public VideoMuteClickListener(MomentFragment momentFragment, int i) {
        this.kind = i;
        this.owner = momentFragment;
    }
}
