/*
 * Dispatches clicks on the media post screen to the fragment, with the action index fixed at
 * construction choosing the behaviour. Action 0 checks that media is selected, then asks for
 * confirmation in a two-button dialog. The dialog text depends on whether a reservation is chosen,
 * and confirming registers the moment with mode 1. The other actions request registration
 * directly, forward close, preview and help clicks, or open the system document picker for images
 * and videos.
 */
package app.post.media;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.binding.MomentPostAddBindingBase;
import jp.quatedor.momentsdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class PostFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final MomentPostMediaFragment fragment;

    public PostFragmentClickListener(MomentPostMediaFragment momentPostMediaFragment, int i) {
        this.action = i;
        this.fragment = momentPostMediaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MomentPostMediaFragment momentPostMediaFragment = this.fragment;
        switch (i) {
            case 0:
                // Without selected media only an error dialog is shown and no registration
                // happens.
                if (momentPostMediaFragment.isMediaNotSelected()) {
                    Context context = momentPostMediaFragment.requireContext();
                    momentPostMediaFragment.showErrorDialog(context, R.string.post_dialog_media_not_selected_error_message_text,
                            R.color.dialogButtonNoTextLightBlueColor, MomentPostMediaFragment.PostErrorCallback.instance);
                } else {
                    MomentPostAddBindingBase binding = momentPostMediaFragment.binding;
                    // A null binding throws UninitializedPropertyAccessException naming the
                    // property. The following throw null is never reached, because that call
                    // always throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reserved and direct posts show different message and button texts. Both
                    // confirm into registration with mode 1 and decline into a callback that does
                    // nothing.
                    if (binding.reservationView.getReservationSelect()) {
                        Context context = momentPostMediaFragment.requireContext();
                        String message = momentPostMediaFragment.getResources().getString(R.string.post_dialog_reservation_message_text);
                        String yesText = momentPostMediaFragment.getResources()
                                .getString(R.string.post_dialog_reservation_message_yes_text);
                        String noText = momentPostMediaFragment.getResources()
                                .getString(R.string.post_dialog_reservation_message_no_text);
                        momentPostMediaFragment.showTwoButtonDialog(context, message, yesText, noText, R.color.dialogButtonYesBlackTextColor,
                                R.color.dialogButtonNoTextLightBlueColor, new ViewModelModeAction2(momentPostMediaFragment), NoOpAction8.instance);
                    } else {
                        Context context = momentPostMediaFragment.requireContext();
                        String message = momentPostMediaFragment.getResources().getString(R.string.post_dialog_direct_post_message_text);
                        String yesText = momentPostMediaFragment.getResources()
                                .getString(R.string.post_dialog_direct_post_message_yes_text);
                        String noText = momentPostMediaFragment.getResources()
                                .getString(R.string.post_dialog_direct_post_message_no_text);
                        momentPostMediaFragment.showTwoButtonDialog(context, message, yesText, noText, R.color.dialogButtonYesBlackTextColor,
                                R.color.dialogButtonNoTextLightBlueColor, new ViewModelModeAction(momentPostMediaFragment), NoOpAction5.instance);
                    }
                }
                return;
            case 1:
                // Marks registration as requested before starting it. The mode is 0 when
                // useDefaultStatus is true and -3 otherwise.
                momentPostMediaFragment.registrationRequested = true;
                momentPostMediaFragment.requestMomentRegistration(momentPostMediaFragment.useDefaultStatus ? 0 : -3);
                return;
            case 2:
                momentPostMediaFragment.onCloseClick();
                return;
            case 3:
                momentPostMediaFragment.onPreviewClick();
                return;
            case 4:
                momentPostMediaFragment.onHelpClick();
                return;
            case 5:
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                intent.addCategory("android.intent.category.OPENABLE");
                momentPostMediaFragment.mediaPickerLauncher.launch(intent);
                return;
            default:
                // Any action above 5, or a negative one, opens the fragment's own media picker
                // instead.
                momentPostMediaFragment.openMediaPicker();
                return;
        }
    }
}
