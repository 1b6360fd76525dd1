/*
 * Click handler whose action depends on type, with three Object slots cast to different classes
 * for each case. Type 0 is a writer row in a bottom sheet: it writes the writer's name into the
 * date view's account spinner and closes the sheet. Any other type treats target as a reaction
 * fragment and passes the emoji and its button to that fragment's listener. Slots of the wrong
 * class for the type fail with ClassCastException on click.
 */
package app.moment.page;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.quatedor.momentsdk.view.screen.moment.MomentReactionFragment;

import app.model.PostWriter;
import app.moment.ui.EmojiButton;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final int type;

    public ActionClickListener(Object target, Object payload, Object extra, int type) {
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                MomentPostCommonDateView dateView = (MomentPostCommonDateView) this.target;
                PostWriter writer = (PostWriter) this.payload;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                dateView.binding.accountSelectSpinner.selectedItemText.setText(writer.name);
                bottomSheetDialog.dismiss();
                return;
            }
            default: {
                MomentReactionFragment fragment = (MomentReactionFragment) this.target;
                String emoji = (String) this.payload;
                EmojiButton emojiButton = (EmojiButton) this.extra;
                MomentReactionFragment.ReactionSelectListener listener = fragment.getCallback();
                // With no listener set, the pick is dropped.
                if (listener != null) {
                    listener.onReactionPicked(emoji, emojiButton);
                }
                return;
            }
        }
    }
}
