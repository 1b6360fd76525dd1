package ui.clicks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R$string;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import collect.ImmutableMap;
import events.AppEventBus;
import events.ReloadEvent;
import app.home.FleetListAdapter;
import app.home.HomeFragment;
import app.home.NewsListFragment;
import logging.Logger;
import media.BaseMediaFragment;
import media.MediaGridFragment;
import app.post.media.MediaPostFragment;
import member.MemberListFragment;
import app.moment.ui.CommentListDialogFragment;
import app.moment.ui.MomentHeaderFragment;
import app.moment.page.ColorPaletteView;
import app.moment.page.UpdateDateViewAction;
import platform.PlatformUtil;
import player.PlaybackController;
import tracks.TrackSelectionOverrides;
import tracks.TrackSelectionParameters;
import unnamed.PairClickDispatcher;
import webview.CloseKnobFragment;
import app.webview.RedirectWebFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.quatedor.momentsdk.R$id;
import jp.quatedor.momentsdk.R$layout;
import jp.quatedor.momentsdk.R$style;
import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.soltara.tixpluslib.ticket.QRShareActivity;
import jp.soltara.tixpluslib.ticket.ShareDialogFragment;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Second click router. The kind numbers are separate from PrimaryClickDispatcher's, so the same
 * number can mean a different action there. Any kind above 19 takes the default branch.
 */
public final class SecondaryClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SecondaryClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
            case 1:
                // The audio "auto" option clears the manual audio choice. It removes every type-1
                // override and takes type 1 out of the disabled types, so the player picks the
                // audio track again.
                StyledPlayerControlView.AudioTrackSelectionAdapter audioAdapter = (StyledPlayerControlView.AudioTrackSelectionAdapter) this.target;
                PlaybackController playbackController = audioAdapter.this$0$.player;
                if (playbackController != null) {
                    TrackSelectionParameters trackSelectionParameters = playbackController.getParameters();
                    ImmutableMap overridesMap = trackSelectionParameters.overrides.map;
                    // The override map is copied into a HashMap so entries can be removed while
                    // iterating. The removal goes through the iterator, which avoids
                    // ConcurrentModificationException.
                    HashMap map = new HashMap<>(overridesMap);
                    // Drops every override of type 1
                    Iterator iterator = map.values().iterator();
                    while (iterator.hasNext()) {
                        if (((TrackSelectionOverrides.Override) iterator.next()).getType() == 1) {
                            iterator.remove();
                        }
                    }
                    TrackSelectionOverrides trackSelectionOverrides = new TrackSelectionOverrides(map);
                    // Removing type 1 when it is not present leaves the set unchanged. The set
                    // also drops any duplicate types the list held.
                    HashSet set = new HashSet<>(trackSelectionParameters.disabledTypes);
                    set.remove(1);
                    PlaybackController currentController = audioAdapter.this$0$.player;
                    int sdkLevel = PlatformUtil.SDK_LEVEL;
                    // Overrides and disabled types are set in one build, so the player never sees
                    // only one of the two changes.
                    currentController.setTrackParameters(trackSelectionParameters.builder().setOverrides(trackSelectionOverrides).setDisabledTypes(set).build());
                    StyledPlayerControlView controlView = audioAdapter.this$0$;
                    StyledPlayerControlView.SettingsAdapter settingsAdapter = controlView.settingsAdapter;
                    String autoLabel = controlView.getResources().getString(R$string.exo_track_selection_auto);
                    // Slot 1 of the settings sub-texts is the audio row shown at adapter position
                    // 1 in kind 2, and it now shows the "auto" label.
                    settingsAdapter.subTexts[1] = autoLabel;
                    audioAdapter.this$0$.settingsWindow.dismiss();
                    return;
                }
                return;
            case 2:
                StyledPlayerControlView.SettingViewHolder settingViewHolder = (StyledPlayerControlView.SettingViewHolder) this.target;
                StyledPlayerControlView playerControlView = settingViewHolder.this$0;
                // Row 0 opens playback speed and row 1 opens audio tracks. Any other row,
                // including NO_POSITION (-1) while the layout is still changing, only closes the
                // settings window.
                int position = settingViewHolder.getAdapterPosition();
                RecyclerView.Adapter<?> adapter;
                if (position == 0) {
                    adapter = playerControlView.playbackSpeedAdapter;
                } else if (position != 1) {
                    playerControlView.settingsWindow.dismiss();
                    return;
                } else {
                    adapter = playerControlView.audioTrackSelectionAdapter;
                }
                playerControlView.displaySettingsWindow(adapter);
                return;
            case 3:
                ClickHandlerUtil.handleClick((ClickHandlerUtil) this.target, view);
                return;
            case 4:
                ((MainActivity) ((HomeFragment) ((FleetListAdapter) this.target).listener).getActivity()).openMomentTimeline();
                return;
            case 5:
                NewsListFragment newsListFragment = (NewsListFragment) this.target;
                int firstPage = NewsListFragment.FIRST_PAGE;
                Objects.requireNonNull(newsListFragment);
                // The reload event is posted before going back, so listeners subscribed to the bus
                // get it while this screen is still on top.
                AppEventBus.bus.post(new ReloadEvent(0));
                newsListFragment.getActivity().onBackPressed();
                return;
            case 6:
                CloseKnobFragment closeKnobFragment = (CloseKnobFragment) this.target;
                int knobFlag = CloseKnobFragment.DEFAULT_FLAG;
                Objects.requireNonNull(closeKnobFragment);
                Logger.forest.log("closeKnob click!", new Object[0]);
                // Unlike the web fragments, this branch checks getActivity(), so a click after the
                // fragment is detached is ignored.
                if (closeKnobFragment.getActivity() != null) {
                    closeKnobFragment.getActivity().finish();
                    return;
                }
                return;
            case 7:
                RedirectWebFragment redirectWebFragment = (RedirectWebFragment) this.target;
                int redirectFlag = RedirectWebFragment.NO_FLAG;
                redirectWebFragment.getActivity().onBackPressed();
                return;
            case 8:
                MomentPostCommonDateView dateView = (MomentPostCommonDateView) this.target;
                int dateFlag = MomentPostCommonDateView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dateView, "this$0");
                // The picker gets an action bound to this date view, so the chosen value is
                // written back to the same view.
                dateView.showDateTimePicker(new UpdateDateViewAction(dateView));
                return;
            case 9:
                ColorPaletteView colorPaletteView = (ColorPaletteView) this.target;
                int paletteValue = ColorPaletteView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(colorPaletteView, "this$0");
                ImageView imageView = colorPaletteView.checkOverlay;
                // Toggles the check overlay between GONE (8) and VISIBLE (0). Any other state,
                // such as INVISIBLE, becomes GONE.
                int visibility = 8;
                if (imageView.getVisibility() == 8) {
                    visibility = 0;
                }
                imageView.setVisibility(visibility);
                ColorPaletteView.ColorPaletteListener colorPaletteListener = colorPaletteView.colorPaletteListener;
                if (colorPaletteListener != null) {
                    // The listener is called after the overlay changes, so it sees the new
                    // selection state.
                    colorPaletteListener.onColorSelected(colorPaletteView);
                    return;
                }
                return;
            case 10:
                CommentListDialogFragment commentListDialogFragment = (CommentListDialogFragment) this.target;
                CommentListDialogFragment sharedInstance = CommentListDialogFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(commentListDialogFragment, "this$0");
                CommentListDialogFragment.CommentListListener commentListListener = commentListDialogFragment.listener;
                if (commentListListener != null) {
                    commentListListener.onDismiss();
                    return;
                }
                return;
            case 11:
                MomentHeaderFragment headerFragment = (MomentHeaderFragment) this.target;
                int headerState = MomentHeaderFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(headerFragment, "this$0");
                // The sheet is inflated with no parent, so the root's layout params come from the
                // dialog that holds it.
                View inflate = headerFragment.getLayoutInflater().inflate(R$layout.moment_delete_confirmation_bottom_sheet, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(headerFragment.requireContext(), R$style.TransparentBottomSheetDialog);
                bottomSheetDialog.setContentView(inflate);
                ((TextView) inflate.findViewById(R$id.deleteMessage)).setOnClickListener(new PairClickDispatcher(headerFragment, bottomSheetDialog, 8));
                ((TextView) inflate.findViewById(R$id.cancelMessage)).setOnClickListener(new SecondaryClickDispatcher(bottomSheetDialog, 12));
                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    // A fully transparent background lets the sheet layout's own shape show
                    // through.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Each click builds and shows a new sheet, so repeated taps can stack several
                // sheets.
                bottomSheetDialog.show();
                return;
            case 12:
                // Target of the cancel button wired in kind 11.
                BottomSheetDialog shownDialog = (BottomSheetDialog) this.target;
                int cancelState = MomentHeaderFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(shownDialog, "$bottomSheetDialog");
                // Only the dialog is dismissed, so nothing is deleted.
                shownDialog.dismiss();
                return;
            case 13:
                // Same action as PrimaryClickDispatcher kind 11, under a different number.
                BaseMediaFragment mediaFragment = (MediaPostFragment) this.target;
                MediaPostFragment.Companion companion = MediaPostFragment.Companion;
                Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                mediaFragment.onButtonClick();
                return;
            case 14:
                MediaGridFragment mediaGridFragment = (MediaGridFragment) this.target;
                int gridFlag = MediaGridFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mediaGridFragment, "this$0");
                MediaGridFragment.Listener confirmListener = mediaGridFragment.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                }
                return;
            case 15:
                MemberListFragment memberListFragment = (MemberListFragment) this.target;
                int memberValue = MemberListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberListFragment, "this$0");
                MemberListFragment.MemberListListener memberListListener = memberListFragment.listener;
                if (memberListListener != null) {
                    memberListListener.onRefresh();
                    return;
                }
                return;
            case 16:
                // From here on, the click and its view are passed to the target's own static
                // handler. The default branch covers every kind above 19.
                QRShareActivity.onCloseClick((QRShareActivity) this.target, view);
                return;
            case 17:
                ShareDialogFragment.onMailButtonClick((ShareDialogFragment) this.target, view);
                return;
            case 18:
                TicketPageFragment.onBackButtonClicked((TicketPageFragment) this.target, view);
                return;
            case 19:
                QRCheckFragment.onCloseClick((QRCheckFragment) this.target, view);
                return;
            default:
                StampCheckFragment.onCloseClick((StampCheckFragment) this.target, view);
                return;
        }
    }
}
