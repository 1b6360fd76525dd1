/*
 * Routes a click to one action chosen by the integer kind fixed at construction, applied to the
 * target object stored with it. onClick casts the target to the class its kind expects, so a kind
 * paired with the wrong target type fails with a ClassCastException only when the view is clicked.
 * The actions close web and ticket pages, drive moment editing views and dialogs, notify media and
 * member list listeners, and hand ticket results back through the fragment result API. Kind 11
 * builds another dispatcher of kind 12 for the cancel row of the bottom sheet it shows, and kind
 * 12 dismisses that sheet.
 */
package ui.clicks;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.binding2.ClickHandlerUtil;
import events.AppEventBus;
import events.ReloadEvent;
import app.home.FleetListAdapter;
import app.home.HomeFragment;
import app.home.NewsListFragment;
import logging.Logger;
import app.post.media.BaseMediaFragment;
import media.MediaGridFragment;
import app.post.media.MediaPostFragment;
import moment.top.MemberListFragment;
import app.moment.ui.CommentListDialogFragment;
import app.moment.ui.MomentHeaderFragment;
import app.moment.page.ColorPaletteView;
import app.moment.page.UpdateDateViewAction;
import unnamed.ClickHandler;
import app.webview.ModalTicketFragment;
import app.webview.RedirectWebFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.soltara.tixpluslib.ticket.QRShareActivity;
import jp.soltara.tixpluslib.ticket.ShareDialogFragment;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryClickDispatcher implements View.OnClickListener {

    /**
     * Must match kind: kind 12 expects a BottomSheetDialog, kind 4 a FleetListAdapter whose
     * listener is a HomeFragment hosted in MainActivity.
     */
    public final Object target;
    /**
     * Values 0 to 19 have their own case; any other value, negatives included, falls to the
     * stamp-check default branch.
     */
    public final int kind;

    public SecondaryClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0 to 2 were StyledPlayerControlView's own click handlers (a control
                // button, the audio "auto" row and the settings rows). The library handles those
                // clicks itself, so nothing builds these kinds any more.
                return;
            case 3:
                ClickHandlerUtil.handleClick((ClickHandlerUtil) this.target, view);
                return;
            case 4:
                ((MainActivity) ((HomeFragment) ((FleetListAdapter) this.target).listener).getActivity()).openMomentTimeline();
                return;
            case 5:
                NewsListFragment newsListFragment = (NewsListFragment) this.target;
                Objects.requireNonNull(newsListFragment);
                // The reload event goes on the shared bus before back is pressed, so subscribers
                // get it while this fragment's activity is still present.
                AppEventBus.bus.post(new ReloadEvent(0));
                newsListFragment.getActivity().onBackPressed();
                return;
            case 6:
                ModalTicketFragment closeKnobFragment = (ModalTicketFragment) this.target;
                Objects.requireNonNull(closeKnobFragment);
                Logger.forest.log("closeKnob click!", new Object[0]);
                // getActivity is null once the fragment is detached, so a late click then does
                // nothing instead of throwing.
                if (closeKnobFragment.getActivity() != null) {
                    closeKnobFragment.getActivity().finish();
                    return;
                }
                return;
            case 7:
                RedirectWebFragment redirectWebFragment = (RedirectWebFragment) this.target;
                redirectWebFragment.getActivity().onBackPressed();
                return;
            case 8:
                MomentPostCommonDateView dateView = (MomentPostCommonDateView) this.target;
                Intrinsics.checkNotNullParameter(dateView, "this$0");
                dateView.showDateTimePicker(new UpdateDateViewAction(dateView));
                return;
            case 9:
                ColorPaletteView colorPaletteView = (ColorPaletteView) this.target;
                Intrinsics.checkNotNullParameter(colorPaletteView, "this$0");
                // Toggles the check overlay: GONE becomes VISIBLE, while VISIBLE or INVISIBLE both
                // become GONE.
                ImageView imageView = colorPaletteView.checkOverlay;
                int visibility = View.GONE;
                if (imageView.getVisibility() == View.GONE) {
                    visibility = View.VISIBLE;
                }
                imageView.setVisibility(visibility);
                ColorPaletteView.ColorPaletteListener colorPaletteListener = colorPaletteView.colorPaletteListener;
                if (colorPaletteListener != null) {
                    // The listener is told after the overlay changes, so it sees the palette's new
                    // checked state.
                    colorPaletteListener.onColorSelected(colorPaletteView);
                    return;
                }
                return;
            case 10:
                CommentListDialogFragment commentListDialogFragment = (CommentListDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(commentListDialogFragment, "this$0");
                CommentListDialogFragment.CommentListListener commentListListener = commentListDialogFragment.listener;
                if (commentListListener != null) {
                    // With no listener set, the click is dropped.
                    commentListListener.onDismiss();
                    return;
                }
                return;
            case 11:
                MomentHeaderFragment headerFragment = (MomentHeaderFragment) this.target;
                Intrinsics.checkNotNullParameter(headerFragment, "this$0");
                // Inflated with a null parent, so the layout's root parameters are not applied
                // until setContentView places it in the sheet.
                View inflate = headerFragment.getLayoutInflater().inflate(R.layout.moment_delete_confirmation_bottom_sheet, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(headerFragment.requireContext(), R.style.TransparentBottomSheetDialog);
                bottomSheetDialog.setContentView(inflate);
                ((TextView) inflate.findViewById(R.id.deleteMessage)).setOnClickListener(new ClickHandler(headerFragment, bottomSheetDialog, 8));
                ((TextView) inflate.findViewById(R.id.cancelMessage)).setOnClickListener(new SecondaryClickDispatcher(bottomSheetDialog, 12));
                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    // A colour value of 0 is fully transparent, so the window draws no background
                    // of its own behind the sheet content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Shown only after its content and both click listeners are in place.
                bottomSheetDialog.show();
                return;
            case 12:
                BottomSheetDialog shownDialog = (BottomSheetDialog) this.target;
                Intrinsics.checkNotNullParameter(shownDialog, "$bottomSheetDialog");
                shownDialog.dismiss();
                return;
            case 13:
                // The cast needs a MediaPostFragment; any other BaseMediaFragment subclass throws
                // here.
                BaseMediaFragment mediaFragment = (MediaPostFragment) this.target;
                Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                mediaFragment.onButtonClick();
                return;
            case 14:
                MediaGridFragment mediaGridFragment = (MediaGridFragment) this.target;
                Intrinsics.checkNotNullParameter(mediaGridFragment, "this$0");
                MediaGridFragment.Listener confirmListener = mediaGridFragment.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                }
                return;
            case 15:
                MemberListFragment memberListFragment = (MemberListFragment) this.target;
                Intrinsics.checkNotNullParameter(memberListFragment, "this$0");
                MemberListFragment.Listener memberListListener = memberListFragment.listener;
                if (memberListListener != null) {
                    // Without a listener the retry tap is ignored.
                    memberListListener.onRetry();
                    return;
                }
                return;
            case 16:
                // From here on, each kind does what the target's own click listener in its class
                // does. The default branch covers every kind above 19.
                ((QRShareActivity) this.target).onCloseButtonClick();
                return;
            case 17:
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) this.target;
                // A bare mailto: URI gives no recipient, so the mail app opens with the body only.
                // The format appends a space and an empty string, so a message "Hello" becomes
                // "Hello ".
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_TEXT, String.format("%s %s", shareDialogFragment.getMMessage(), ""));
                // If no installed app handles ACTION_SENDTO this throws ActivityNotFoundException
                // and the dialog below stays open.
                ContextCompat.startActivity(shareDialogFragment.requireContext(), mailIntent, null);
                if (shareDialogFragment.getDialog() != null) {
                    shareDialogFragment.getDialog().dismiss();
                }
                return;
            case 18:
                TicketPageFragment ticketPageFragment = (TicketPageFragment) this.target;
                // An empty bundle is sent under the "ticket_list" key before the pop, so a
                // listener registered for that key hears of the close; popBackStack removes only
                // the top entry.
                FragmentKt.setFragmentResult(ticketPageFragment, "ticket_list", BundleKt.bundleOf());
                ticketPageFragment.getParentFragmentManager().popBackStack();
                return;
            case 19:
                QRCheckFragment qrCheckFragment = (QRCheckFragment) this.target;
                // The result carries isStamped set to true, and the dialog is dismissed only after
                // the result is set.
                FragmentKt.setFragmentResult(qrCheckFragment, "qr_check", BundleKt.bundleOf(new Pair<>("isStamped", true)));
                qrCheckFragment.dismiss();
                return;
            default:
                // Like kind 19, but keyed by StampCheckFragment.TAG and its stamp constant, with
                // the flag set to true.
                StampCheckFragment stampCheckFragment = (StampCheckFragment) this.target;
                FragmentKt.setFragmentResult(stampCheckFragment, StampCheckFragment.TAG,
                        BundleKt.bundleOf(new Pair<>(StampCheckFragment.FRAGMENT_RESULT_STAMP, true)));
                stampCheckFragment.dismiss();
                return;
        }
    }
}
