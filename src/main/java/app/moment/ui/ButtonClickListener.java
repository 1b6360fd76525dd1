/*
 * Click handler bound to a MomentFragment, where the int kind given to the constructor picks the
 * action. Kind 0 forwards to the fragment's onPrimaryButtonClicked, kind 1 switches the moment to
 * muted, and every other kind loads the moment web page. The handler reads the fragment's binding
 * and view models directly and keeps no state of its own.
 */
package app.moment.ui;

import android.view.View;
import android.widget.ImageButton;

import binding.MomentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final MomentFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MomentFragment this$0 = this.owner;
                int i = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onPrimaryButtonClicked();
                return;
            case 1:
                MomentFragment this$02 = this.owner;
                int i2 = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Muting shows mutedButton (0 is View.VISIBLE) and hides unmutedButton (4 is
                // View.INVISIBLE). It then stores true in both the thread view model and the
                // footer view model so they agree. A null binding at either read throws
                // UninitializedPropertyAccessException before any model changes.
                MomentBinding momentBinding = this$02.binding;
                if (momentBinding != null) {
                    ((ImageButton) momentBinding.mutedButton).setVisibility(0);
                    MomentBinding momentBinding2 = this$02.binding;
                    if (momentBinding2 != null) {
                        ((ImageButton) momentBinding2.unmutedButton).setVisibility(4);
                        this$02.getThreadViewModel().setMuted(true);
                        this$02.getFooterViewModel().isMuted = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MomentFragment this$03 = this.owner;
                int i3 = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.loadMomentWebPage();
                return;
        }
    }

    public ButtonClickListener(MomentFragment momentFragment, int i) {
        this.kind = i;
        this.owner = momentFragment;
    }
}
