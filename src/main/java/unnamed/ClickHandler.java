/*
 * One View.OnClickListener is shared by many screens, and the integer kind chosen at construction
 * picks which behaviour onClick runs and how the two stored objects are cast. Each branch casts
 * target to the object that owns the action, such as a view holder, adapter, fragment or dialog.
 * It casts payload to the item or view that the action works on. It then forwards to a listener,
 * opens a screen or dismisses a dialog. Passing the wrong objects for a kind fails with
 * ClassCastException on click, not at construction.
 */
package unnamed;

import analytics.Analytics;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.binding.MomentFooterBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.home.BannerPagerAdapter;
import app.home.FleetListAdapter;
import app.home.HomeFragment;
import app.home.NewsAdapter;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.soltara.tixpluslib.ticket.Dialog;
import jp.soltara.tixpluslib.ticket.DialogForActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuFragment;

import app.model.Member;

import app.moment.ui.MomentFooterFragment;
import app.moment.ui.MomentHeaderFragment;

import app.schedule.ScheduleAdapter;

import viewmodel.FleetInfo;
import viewmodel.MenuFcViewModel;
import model.News;
import viewmodel.TopListViewModel;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 9 each select their own branch, and any other value falls through to the
     * DialogForActivity branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The first argument is stored in target and the second in payload, so callers pass the acting
     * object first and the clicked item or view second.
     */
    public ClickHandler(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = payload;
        this.payload = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                Member member = (Member) payload;
                // Forwards the bound member, unchanged, to the listener the row holder was built
                // with.
                itemViewHolder.listener.onItemSelected(member);
                return;
            case 1:
                // The adapter's listener must be a HomeFragment, which receives the banner item.
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) target;
                ((HomeFragment) bannerPagerAdapter.listener).onBannerItemClick((TopListViewModel.TopInfo.TopItem) payload);
                return;
            case 2:
                FleetListAdapter fleetListAdapter = (FleetListAdapter) target;
                FleetInfo fleetInfo = (FleetInfo) payload;
                Fragment fragment = (HomeFragment) fleetListAdapter.listener;
                // A null fleet entry is ignored; otherwise the hosting activity must be
                // MainActivity, and the writer's detail opens with false as the third argument.
                if (fleetInfo != null) {
                    ((MainActivity) fragment.getActivity()).openMomentDetail(fleetInfo.writerId, fleetInfo.writerName, false);
                }
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.onBannerItemClick((TopListViewModel.TopInfo.TopItem) payload);
                return;
            case 4:
                NewsAdapter newsAdapter = (NewsAdapter) target;
                newsAdapter.listener.onNewsClick((News) payload);
                return;
            case 5:
                app.menu.BannerPagerAdapter bannerPagerAdapter_ = (app.menu.BannerPagerAdapter) target;
                MenuFcViewModel.MenuFcInfo menuFcInfo = (MenuFcViewModel.MenuFcInfo) payload;
                MenuFragment menuFragment = (MenuFragment) bannerPagerAdapter_.listener;
                String link = menuFcInfo.url;
                // A null url is logged as an empty string, while openLink still receives the null
                // url.
                Analytics.sendEvent("fcmenuscreen", "banner", link == null ? "" : link);
                menuFragment.openLink(menuFcInfo.url);
                return;
            case 6:
                ScheduleAdapter.ScheduleViewHolder scheduleViewHolder = (ScheduleAdapter.ScheduleViewHolder) target;
                scheduleViewHolder.adapter.listener.onNewsClick((News) payload);
                return;
            case 7:
                var momentFooterFragment = (MomentFooterFragment) target;
                var view_ = (View) payload;
                MomentFooterBinding commentBinding = momentFooterFragment.binding;
                InputMethodManager inputMethodManager = null;
                // Clicking before the binding is set throws the uninitialized-property exception,
                // so the throw null after it is never reached.
                if (commentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = (EditText) commentBinding.editText;
                CharSequence text = editText.getText();
                // Empty input does nothing at all: no callback, no clearing and no keyboard
                // change.
                if (text.length() > 0) {
                    MomentFooterFragment.FooterActionListener footerListener = momentFooterFragment.listener;
                    if (footerListener != null) {
                        // The text is read before clear() so that the listener receives the typed
                        // comment and not an empty string.
                        footerListener.onReactionSelected(momentFooterFragment.momentId, editText.getText().toString());
                    }
                    editText.getText().clear();
                    Context context = momentFooterFragment.getContext();
                    Object systemService;
                    // Without a context or an InputMethodManager service the keyboard is left
                    // open; otherwise hiding uses the clicked view's window token.
                    if (context != null) {
                        systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    } else {
                        systemService = null;
                    }
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view_.getWindowToken(), 0);
                    }
                }
                return;
            case 8:
                var momentHeaderFragment = (MomentHeaderFragment) target;
                var bottomSheetDialog_ = (BottomSheetDialog) payload;
                // The delete callback is optional, but the bottom sheet is dismissed either way.
                MomentHeaderFragment.HeaderActionListener headerListener = momentHeaderFragment.getActionListener();
                if (headerListener != null) {
                    headerListener.onDeleteRequested();
                }
                bottomSheetDialog_.dismiss();
                return;
            case 9:
                var dialog = (Dialog) target;
                var alertDialog_ = (AlertDialog) payload;
                // Negative button of Dialog: reports the dialog tag and pass-through bundle under
                // optionTag plus the negative key, then dismisses.
                FragmentKt.setFragmentResult(dialog, dialog.getOptionTag() + Dialog.LISTENER_KEY_NEGATIVE, BundleKt.bundleOf(
                        new Pair<>(Dialog.PARAM_DIALOG_TAG, Dialog.Companion.getMTag()),
                        new Pair<>(Dialog.PARAM_PASS_THROUGH_BUNDLE, Dialog.Companion.getMPassThroughBundle())));
                alertDialog_.dismiss();
                return;
            default:
                var dialogForActivity = (DialogForActivity) target;
                AlertDialog builder = (AlertDialog) payload;
                // Negative button of DialogForActivity: calls back first, then dismisses.
                dialogForActivity.listener.onDialogNegativeClick(dialogForActivity, DialogForActivity.Companion.getMTag());
                builder.dismiss();
                return;
        }
    }
}
