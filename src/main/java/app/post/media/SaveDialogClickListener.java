/*
 * Shared click listener for PostTextFragment; its action code picks one of four behaviours.
 * Actions 0 and 1 reject empty text with an error dialog and otherwise show a confirmation, action
 * 2 calls validateAndSave directly, and any other value asks OK/cancel when a date is selected or
 * else opens the preview. Everything it calls belongs to the owner fragment and is read when the
 * click arrives.
 */
package app.post.media;

import android.content.Context;
import android.view.View;

import app.binding.AbstractPostBinding;
import jp.quatedor.momentsdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class SaveDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PostTextFragment owner;

    public SaveDialogClickListener(PostTextFragment postTextFragment, int i) {
        this.action = i;
        this.owner = postTextFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PostTextFragment postTextFragment = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment, "this$0");
                // Empty text stops here with an error dialog; the confirmation appears only for
                // text that is not empty.
                if (postTextFragment.isTextEmpty()) {
                    Context context = postTextFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    postTextFragment.showErrorDialog(context, R.string.post_dialog_text_not_selected_error_message_text, R.color.dialogButtonNoTextLightBlueColor, NoOpAction4.instance);
                    return;
                }
                String string = postTextFragment.getResources().getString(R.string.post_dialog_save_confirmation_message_text);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…onfirmation_message_text)");
                postTextFragment.showConfirmationDialog(string);
                return;
            case 1:
                PostTextFragment postTextFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment2, "this$0");
                if (postTextFragment2.isTextEmpty()) {
                    Context context = postTextFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    postTextFragment2.showErrorDialog(context, R.string.post_dialog_text_not_selected_error_message_text, R.color.dialogButtonNoTextLightBlueColor, NoOpAction7.instance);
                    return;
                }
                AbstractPostBinding abstractPostBinding = postTextFragment2.binding;
                if (abstractPostBinding != null) {
                    // The message depends on the current text of staffConfirmText. When it equals
                    // post_save_send_button_text the save confirmation is shown; any other text
                    // gives the staff confirmation.
                    String string2 = Intrinsics.areEqual(abstractPostBinding.sendButtonBinding.staffConfirmText.getText(), postTextFragment2.getResources().getString(R.string.post_save_send_button_text)) ? postTextFragment2.getResources().getString(R.string.post_dialog_save_confirmation_message_text) : postTextFragment2.getResources().getString(R.string.post_dialog_send_staff_confirmation_message_text);
                    Intrinsics.checkNotNullExpressionValue(string2, "if (binding.sendButtonLa\u2026                        }");
                    postTextFragment2.showConfirmationDialog(string2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                PostTextFragment postTextFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment3, "this$0");
                postTextFragment3.validateAndSave();
                return;
            // Every action value other than 0, 1 and 2 lands here.
            default:
                PostTextFragment postTextFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment4, "this$0");
                if (postTextFragment4.isDateSelected()) {
                    Context context = postTextFragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // FragmentSaveAction, built with this fragment, is the OK callback and
                    // NoOpAction2.instance is the cancel callback; without a selected date, the
                    // preview opens with no dialog.
                    postTextFragment4.showOkCancelDialog(context, new FragmentSaveAction(postTextFragment4), NoOpAction2.instance);
                    return;
                }
                postTextFragment4.openPreviewFragment();
                return;
        }
    }
}
