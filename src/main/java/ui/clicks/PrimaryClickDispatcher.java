package ui.clicks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import analytics.Analytics;
import app.binding2.ClickHandlerUtil;
import logging.Logger;
import app.post.media.BaseMediaFragment;
import app.post.media.MediaPostFragment;
import app.moment.ui.MomentFooterFragment;
import app.moment.page.DateTimePickerDialog;
import app.schedule.ScheduleFragment;
import app.webview.RedirectWebFragment;
import app.webview.TimelineWebFragment;
import app.webview.WebFragment;

import jp.co.jalmevel.emtgapp.fragments.player.MovieFragment;
import jp.quatedor.momentsdk.view.screen.moment.MomentReactionFragment;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes one click to one of several unrelated targets, chosen by kind. Each kind expects its own
 * target type, so a target that does not match the kind fails with ClassCastException on the first
 * click, not when the listener is built. Any kind above 12 takes the default branch.
 */
public final class PrimaryClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public PrimaryClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns right away, so no two actions ever run for the same click.
        switch (kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 were StyledPlayerControlView's own click handlers (its settings
                // button and the text-track "off" row). The library handles those clicks itself,
                // so nothing builds these kinds any more.
                return;
            case 2:
                ClickHandlerUtil.handleClick((ClickHandlerUtil) this.target, view);
                return;
            case 3:
                // Close button: urlEmpty is set before leaving, in both the modal and the
                // non-modal path.
                MovieFragment movieFragment = (MovieFragment) this.target;
                Logger.forest.log("tap close button", new Object[0]);
                movieFragment.urlEmpty = true;
                // A modal player is left through the activity's back handling. Otherwise back goes
                // through the parent fragments, as onCreateView does for an empty URL.
                if (movieFragment.mIsModal) {
                    movieFragment.getActivity().onBackPressed();
                    return;
                } else {
                    movieFragment.handleBack();
                    return;
                }
            case 4:
                // Previous-month button. All three calendar values step back together by one unit
                // of Calendar.MONTH, so the previous, current and next months stay one apart before the
                // redraw.
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
                scheduleFragment.currentMonth.add(Calendar.MONTH, -1);
                scheduleFragment.previousMonth.add(Calendar.MONTH, -1);
                scheduleFragment.nextMonth.add(Calendar.MONTH, -1);
                scheduleFragment.refreshCalendar();
                // The analytics event is sent only after the calendar has been redrawn.
                Analytics.track("schedule", "premonth", "");
                return;
            case 5:
                RedirectWebFragment redirectWebFragment = (RedirectWebFragment) this.target;
                // getActivity() is not checked, so a click after the fragment is detached throws.
                redirectWebFragment.getActivity().onBackPressed();
                return;
            case 6:
                TimelineWebFragment timelineWebFragment = (TimelineWebFragment) this.target;
                timelineWebFragment.getActivity().onBackPressed();
                return;
            case 7:
                // Reload button of WebFragment.
                WebFragment webFragment = (WebFragment) this.target;
                webFragment.reloadPage();
                return;
            case 8:
                DateTimePickerDialog pickerDialog = (DateTimePickerDialog) this.target;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                pickerDialog.dismiss();
                return;
            case 9:
                MomentFooterFragment footerFragment = (MomentFooterFragment) this.target;
                Intrinsics.checkNotNullParameter(footerFragment, "this$0");
                // Comment visibility is updated before the parent hears that the reaction was
                // dismissed. With no parent listener, only the local update happens.
                footerFragment.updateCommentVisibility();
                MomentFooterFragment.FooterParentListener footerParentListener = footerFragment.parentListener;
                if (footerParentListener != null) {
                    footerParentListener.onReactionDismissed();
                    return;
                }
                return;
            case 10:
                MomentReactionFragment reactionFragment = (MomentReactionFragment) this.target;
                Intrinsics.checkNotNullParameter(reactionFragment, "this$0");
                MomentReactionFragment.ReactionSelectListener reactionSelectListener = reactionFragment.getCallback();
                if (reactionSelectListener != null) {
                    // With no listener attached, the close is dropped without notice.
                    reactionSelectListener.onReactionsClosed();
                    return;
                }
                return;
            case 11:
                BaseMediaFragment mediaFragment = (MediaPostFragment) this.target;
                Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                mediaFragment.onButtonClick();
                return;
            case 12:
                // Close button of the certificate view in FragmentUtil.setCertificateView: hides its
                // frame layout.
                ((FrameLayout) this.target).setVisibility(View.GONE);
                return;
            default:
                // Close button of VaccineUnlockFragment: sends the same result as finishing all
                // stamps, then leaves the unlock page.
                VaccineUnlockFragment vaccineUnlockFragment = (VaccineUnlockFragment) this.target;
                FragmentKt.setFragmentResult(vaccineUnlockFragment, VaccineUnlockFragment.TAG,
                        BundleKt.bundleOf(new Pair<>(VaccineUnlockFragment.FRAGMENT_RESULT_STAMP, true)));
                vaccineUnlockFragment.getParentFragmentManager().popBackStack("unlock_page", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
        }
    }
}
