/*
 * Handles clicks on the confirm, close, preview and help controls of the media post screen, with
 * the action index fixed at construction choosing the branch. Actions 0 and 1 first check that
 * media is selected and show an error dialog if not. Otherwise they show a confirmation dialog.
 * Action 0 always uses the save message, while action 1 picks its message from the send button's
 * current label.
 */
package app.post.media;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.binding.MomentPostAddBindingBase;
import jp.quatedor.momentsdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class PostMediaClickListener implements View.OnClickListener {
    public final int action;
    public final MomentPostMediaFragment fragment;

    public PostMediaClickListener(MomentPostMediaFragment momentPostMediaFragment, int i) {
        this.action = i;
        this.fragment = momentPostMediaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MomentPostMediaFragment momentPostMediaFragment = this.fragment;
        switch (i) {
            case 0:
                // Actions 0 and 1 show the same error text but pass different error callbacks:
                // SaveErrorCallback here and SendErrorCallback below.
                if (momentPostMediaFragment.isMediaNotSelected()) {
                    Context context = momentPostMediaFragment.requireContext();
                    momentPostMediaFragment.showErrorDialog(context, R.string.post_dialog_media_not_selected_error_message_text,
                            R.color.dialogButtonNoTextLightBlueColor, MomentPostMediaFragment.SaveErrorCallback.instance);
                } else {
                    String message = momentPostMediaFragment.getResources().getString(R.string.post_dialog_save_confirmation_message_text);
                    // Only the message is passed, so what confirming does is decided inside
                    // showConfirmationDialog.
                    momentPostMediaFragment.showConfirmationDialog(message);
                }
                return;
            case 1:
                if (momentPostMediaFragment.isMediaNotSelected()) {
                    Context context = momentPostMediaFragment.requireContext();
                    momentPostMediaFragment.showErrorDialog(context, R.string.post_dialog_media_not_selected_error_message_text,
                            R.color.dialogButtonNoTextLightBlueColor, MomentPostMediaFragment.SendErrorCallback.instance);
                } else {
                    MomentPostAddBindingBase binding = momentPostMediaFragment.binding;
                    // A null binding throws UninitializedPropertyAccessException. The throw null
                    // after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Resources resources;
                    int messageId;
                    // The send button reads as "save" when the post is only saved, otherwise it is sent to staff.
                    if (Intrinsics.areEqual(binding.sendButtonLayout.staffConfirmText.getText(),
                            momentPostMediaFragment.getResources().getString(R.string.post_save_send_button_text))) {
                        // Reached when the label equals the save button text exactly. Any other
                        // label, including an empty one, selects the staff confirmation message.
                        resources = momentPostMediaFragment.getResources();
                        messageId = R.string.post_dialog_save_confirmation_message_text;
                    } else {
                        resources = momentPostMediaFragment.getResources();
                        messageId = R.string.post_dialog_send_staff_confirmation_message_text;
                    }
                    String message = resources.getString(messageId);
                    momentPostMediaFragment.showConfirmationDialog(message);
                }
                return;
            case 2:
                momentPostMediaFragment.onCloseClick();
                return;
            case 3:
                momentPostMediaFragment.onPreviewClick();
                return;
            // Any action other than 0 to 3 goes to the help handler.
            default:
                momentPostMediaFragment.onHelpClick();
                return;
        }
    }
}
