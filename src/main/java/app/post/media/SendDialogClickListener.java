/*
 * Click listener for the send controls of PostTextFragment; it branches on an action code in the
 * same way as SaveDialogClickListener. Action 0 rejects empty text, then asks a yes/no question
 * whose wording and confirm action depend on whether the date view has a reservation selected.
 * Action 1 marks the post as a reservation and submits it, action 2 validates and saves, and any
 * other value asks OK/cancel when a date is selected or else opens the preview.
 */
package app.post.media;

import android.content.Context;
import android.view.View;

import app.binding.AbstractPostBinding;
import jp.quatedor.momentsdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class SendDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PostTextFragment owner;

    public SendDialogClickListener(PostTextFragment postTextFragment, int i) {
        this.action = i;
        this.owner = postTextFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PostTextFragment postTextFragment = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment, "this$0");
                // The empty-text check runs before the binding is read, so the error dialog
                // appears even if no reservation state has been evaluated.
                if (postTextFragment.isTextEmpty()) {
                    Context context = postTextFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    postTextFragment.showErrorDialog(context, R.string.post_dialog_text_not_selected_error_message_text, R.color.dialogButtonNoTextLightBlueColor, NoOpAction6.instance);
                    return;
                }
                AbstractPostBinding abstractPostBinding = postTextFragment.binding;
                if (abstractPostBinding != null) {
                    // The reservation selection picks between two dialogs: reservation text with
                    // ViewModelStateSetAction on yes, or direct-post text with PostStateAction on
                    // yes.
                    if (abstractPostBinding.dateView.getReservationSelect()) {
                        Context context = postTextFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String string = postTextFragment.getResources().getString(R.string.post_dialog_reservation_message_text);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…reservation_message_text)");
                        String string2 = postTextFragment.getResources().getString(R.string.post_dialog_reservation_message_yes_text);
                        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…rvation_message_yes_text)");
                        String string3 = postTextFragment.getResources().getString(R.string.post_dialog_reservation_message_no_text);
                        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st…ervation_message_no_text)");
                        // Both dialogs use the same two button colours; here NoOpAction.instance
                        // is passed as the no action.
                        postTextFragment.showTwoButtonDialog(context, string, string2, string3, R.color.dialogButtonYesBlackTextColor, R.color.dialogButtonNoTextLightBlueColor, new ViewModelStateSetAction(postTextFragment), NoOpAction.instance);
                        return;
                    }
                    Context context = postTextFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String string4 = postTextFragment.getResources().getString(R.string.post_dialog_direct_post_message_text);
                    Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st…direct_post_message_text)");
                    String string5 = postTextFragment.getResources().getString(R.string.post_dialog_direct_post_message_yes_text);
                    Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.st…ct_post_message_yes_text)");
                    String string6 = postTextFragment.getResources().getString(R.string.post_dialog_direct_post_message_no_text);
                    Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.st…ect_post_message_no_text)");
                    // EmptyCallback.INSTANCE, which only returns Unit, is passed as the no action
                    // of the direct-post dialog.
                    postTextFragment.showTwoButtonDialog(context, string4, string5, string6, R.color.dialogButtonYesBlackTextColor, R.color.dialogButtonNoTextLightBlueColor, new PostStateAction(postTextFragment), EmptyCallback.INSTANCE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                PostTextFragment postTextFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment2, "this$0");
                // The reservation flag is set before submitPost(-3), so that call runs with it
                // already true.
                postTextFragment2.setReservationPost(true);
                postTextFragment2.submitPost(-3);
                return;
            case 2:
                PostTextFragment postTextFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment3, "this$0");
                postTextFragment3.validateAndSave();
                return;
            default:
                PostTextFragment postTextFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(postTextFragment4, "this$0");
                // Same shape as the default branch of the save listener, but FragmentSaveAction2
                // runs on OK and NoOpAction3.instance is the cancel callback.
                if (postTextFragment4.isDateSelected()) {
                    Context context = postTextFragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    postTextFragment4.showOkCancelDialog(context, new FragmentSaveAction2(postTextFragment4), NoOpAction3.instance);
                    return;
                }
                postTextFragment4.openPreviewFragment();
                return;
        }
    }
}
