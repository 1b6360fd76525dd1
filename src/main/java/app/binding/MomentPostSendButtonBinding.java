/*
 * Wraps the root of an included send-button layout and finds its six inner views once, in the
 * constructor. bind accepts any View without a cast, so unlike the other bind methods it cannot
 * fail on the root's type; an id absent from that tree leaves its field null. Each group layout is
 * typed View and each label TextView, so a group's visibility and its text are set separately.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the send buttons included in the post screens: publish / publish-option for writers who
 * may publish, staff confirmation otherwise, and the common button.
 */
public final class MomentPostSendButtonBinding implements ViewBinding {
    public final View root;
    public final View publishableLayout;
    public final TextView publishText;
    public final TextView publishOptionText;
    public final View staffConfirmLayout;
    public final TextView staffConfirmText;
    public final View commonButton;

    private MomentPostSendButtonBinding(View root) {
        this.root = root;
        this.publishableLayout = root.findViewById(R.id.publishableLayout);
        this.publishText = root.findViewById(R.id.publishText);
        this.publishOptionText = root.findViewById(R.id.publishOptionText);
        this.staffConfirmLayout = root.findViewById(R.id.staffConfirmLayout);
        this.staffConfirmText = root.findViewById(R.id.staffConfirmText);
        this.commonButton = root.findViewById(R.id.commonButton);
    }

    @NonNull
    public static MomentPostSendButtonBinding bind(@NonNull View view) {
        return new MomentPostSendButtonBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
