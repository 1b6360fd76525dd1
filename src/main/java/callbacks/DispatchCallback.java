/*
 * Routes callbacks from several screens and presenters through one object. The constructor stores
 * a target and a kind number, and each callback method casts target to the type it expects and
 * runs a body on it. accept() and onNavigationItemSelected() consult kind to pick a body, while
 * onRefresh(), applySelection(), onActivityResult() and run() ignore it and assume one fixed
 * target type each. A target of the wrong type fails with a ClassCastException at the cast. The
 * largest body merges media returned from a picker into a post's view model, enforcing the media
 * count limit and warning about duplicates.
 */
package callbacks;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import moment.LifecycleView;
import contract.VersionView;
import app.callback.MomentActivityCallback;
import contract.WhiteListView;
import data.ItemObserver;
import events.PlainEvent;
import events.ValueEvent;
import app.ui.fragment.BackStackFragment;
import app.helper.ErrorFactory;
import app.home.HomeFragment;
import app.moment.event.MomentEventHub;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;
import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;
import jp.co.jalmevel.emtgapp.views.custom.BottomMenu;
import jp.quatedor.momentsdk.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.listeners.BaseActivity;
import app.menu.MenuFragment;
import app.model.MediaType2;
import app.model.PostMediaData;
import app.contents.MomentPresenter;
import app.navigation.MainTab;
import app.post.media.ConditionalStartAction;
import app.post.media.ConditionalStartAction2;
import app.post.media.MomentPostMediaFragment;
import presenter.AddPointPresenter;
import presenter.Presenter;
import app.home2.WhiteListLoader;
import app.splash.SplashFragment;
import app.webview.EmtgWebFragment;
import app.store.PreferenceStore;
import util.DisplayUtils;
import model.VersionInfo;
import vd.PostMediaViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Shared callback object; {@code kind} selects which callback body runs on {@code target}.
 */
public final class DispatchCallback implements Action, Consumer,
        BottomMenu.TabSelectedListener, SwipeRefreshLayout.OnRefreshListener, BottomNavigationView.OnNavigationItemSelectedListener,
        ActivityResultCallback {
    /**
     * Chooses the body in accept() and onNavigationItemSelected(); any value that accept() does
     * not match falls to its default case.
     */
    public final int kind;
    /**
     * Receiver for every body; its runtime type must match what the invoked method casts it to.
     */
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // forceRefresh is set before refreshHome() runs, so this refresh starts with the flag
        // already raised.
        HomeFragment homeFragment = (HomeFragment) this.target;
        homeFragment.forceRefresh = true;
        homeFragment.refreshHome();
    }

    /**
     * Kinds 20 (EmtgWebFragment) and 21 (RedirectWebFragment): the ticket screens' bottom
     * navigation, whose only item is the ticket page they already show, so a selection is kept.
     * EmtgWebFragment raises ticketNavPending before it selects the item itself; that selection
     * clears the flag.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Only kind 20 has a pending flag to clear; kind 21 just accepts the selection.
        if (kind == 20) {
            ((EmtgWebFragment) this.target).ticketNavPending = false;
        }
        return true;
    }

    /**
     * Handles a bottom-menu tab being selected or unselected on MainActivity. While currentTab is
     * INVALID, nothing changes.
     */
    public final void applySelection(MainTab menuEntry, boolean selected) {
        MainActivity activity = (MainActivity) this.target;
        if (MainTab.INVALID.equals(activity.currentTab)) {
            Objects.toString(activity.currentTab);
        } else {
            // The moment screen is closed before either branch, so an unselect also dismisses it.
            if (activity.showingMoment) {
                activity.closeMoment();
            }
            if (selected) {
                // The holder is looked up for currentTab before menuItemToTab() runs, so the
                // pending state is cleared on the tab that was current on entry.
                BackStackFragment tabFragmentHolder = activity.getTabFragmentHolder(activity.currentTab);
                if (tabFragmentHolder != null) {
                    tabFragmentHolder.setPendingState(false);
                }
                activity.menuItemToTab(menuEntry);
                // The entry is emitted on the trampoline scheduler and observed on the main thread,
                // which then hands it to the observer.
                Observable.just(menuEntry).subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemObserver(activity, menuEntry, 14));
            } else {
                // Unselecting marks the current tab's holder pending; a later select clears it
                // again.
                BackStackFragment tabFragmentHolder2 = activity.getTabFragmentHolder(activity.currentTab);
                if (tabFragmentHolder2 != null) {
                    tabFragmentHolder2.setPendingState(true);
                }
            }
        }
    }

    /**
     * Receives the media picker result for MomentPostMediaFragment; kind is not consulted.
     * pickerOpened is cleared for every result, but only RESULT_OK goes on to collect URIs and add
     * them to the view model.
     */
    @Override
    public final void onActivityResult(Object obj) {
        MomentPostMediaFragment postMediaFragment = (MomentPostMediaFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(postMediaFragment, "this$0");
        postMediaFragment.pickerOpened = false;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            ClipData clipData = intent != null ? intent.getClipData() : null;
            ArrayList pickedUris = new ArrayList();
            // A multi-select result carries its URIs in ClipData; otherwise the single URI from
            // getData() is used. A result with neither leaves pickedUris empty, so nothing is
            // added.
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                for (int index = 0; index < itemCount; index++) {
                    Uri clipDataItem = clipData.getItemAt(index).getUri();
                    Intrinsics.checkNotNullExpressionValue(clipDataItem, "clipData.getItemAt(i).uri");
                    pickedUris.add(clipDataItem);
                }
            } else {
                Intent intent2 = activityResult.getData();
                if (intent2 != null) {
                    Uri data = intent2.getData();
                    if (data != null) {
                        pickedUris.add(data);
                    }
                }
            }
            PostMediaViewModel postMediaViewModel = postMediaFragment.viewModel;
            // viewModel is a late-initialized property: reading it before it is set throws an
            // UninitializedPropertyAccessException. The same guard repeats before every later use.
            if (postMediaViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // A missing items value is treated as an empty list.
            List currentMedia = postMediaViewModel.items.getValue();
            if (currentMedia == null) {
                currentMedia = EmptyList.INSTANCE;
            }
            ArrayList needMoreImages = new ArrayList();
            for (Object media : currentMedia) {
                String str = ((PostMediaData) media).uri;
                Uri uriParse = str != null ? Uri.parse(str) : null;
                if (uriParse != null) {
                    needMoreImages.add(uriParse);
                }
            }
            // Counts picked items that are not selected yet.
            if (!pickedUris.isEmpty()) {
                int newCount = 0;
                Iterator it = pickedUris.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!needMoreImages.contains((Uri) next) && ++newCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            currentMedia.size();
            MomentEventHub momentEventHub = MomentEventHub.INSTANCE;
            // Upper limit on the total media in one post, read from the shared event hub.
            int maxCount = MomentEventHub.maxMediaCount;
            // With no URI picked, none of the steps below run.
            if (!pickedUris.isEmpty()) {
                ArrayList<PostMediaData> pickedMedia = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickedUris, 10));
                Iterator it2 = pickedUris.iterator();
                while (it2.hasNext()) {
                    Uri uri = (Uri) it2.next();
                    Objects.toString(uri);
                    // The media type comes from the content resolver's MIME type. For example,
                    // image/jpeg gives PICTURE, video/mp4 gives MOVIE, and a null or other type
                    // gives NONE; the prefix match is case-sensitive.
                    String type = postMediaFragment.requireContext().getContentResolver().getType(uri);
                    MediaType2 mediaType2;
                    if (type == null || !StringsKt.startsWith(type, "image", false)) {
                        mediaType2 = (type == null || !StringsKt.startsWith(type, "video", false)) ? MediaType2.NONE : MediaType2.MOVIE;
                    } else {
                        mediaType2 = MediaType2.PICTURE;
                    }
                    pickedMedia.add(new PostMediaData(mediaType2, uri.toString()));
                }
                PostMediaViewModel postMediaViewModel2 = postMediaFragment.viewModel;
                if (postMediaViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer selectionMode = postMediaViewModel2.itemCount();
                // With nothing picked before (count 0), at most maxCount of the picked items are
                // kept, with a warning when more were picked; fewer are added unchanged after this
                // block.
                if (selectionMode != null && selectionMode.intValue() == 0) {
                    // Example with maxCount 10: picking 12 adds the first 10 and shows the limit
                    // dialog, while picking 7 falls through and adds all 7.
                    if (pickedMedia.size() > maxCount) {
                        List limitedMedia = CollectionsKt.take(pickedMedia, maxCount);
                        PostMediaViewModel postMediaViewModel3 = postMediaFragment.viewModel;
                        if (postMediaViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        postMediaViewModel3.addItems(limitedMedia);
                        // This branch passes false after adding part of the pick, while the
                        // over-limit branch below passes true after adding nothing.
                        postMediaFragment.showDialog(R.string.media_selected_exceed_number_message_text, R.string.media_selected_exceed_number_yes_text, new ConditionalStartAction2(false, postMediaFragment));
                        return;
                    }
                } else {
                    // Reached when itemCount() is nonzero or null.
                    PostMediaViewModel postMediaViewModel4 = postMediaFragment.viewModel;
                    if (postMediaViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    List<PostMediaData> selectedMedia = postMediaViewModel4.items.getValue();
                    int selectedCount = selectedMedia != null ? selectedMedia.size() : 0;
                    ArrayList newMedia = new ArrayList();
                    for (PostMediaData media : pickedMedia) {
                        String uriString = media.uri;
                        // Only picked items the view model does not already hold count toward the
                        // limit, so re-picking selected media does not push the total over.
                        if (uriString != null && !postMediaViewModel4.hasItem(uriString)) {
                            newMedia.add(media);
                        }
                    }
                    // Example with maxCount 10 and 8 already selected: picking 3 new items gives
                    // 11, and the whole pick is rejected with the limit dialog. Picking 3 where 1
                    // is already selected gives 10, which passes.
                    int totalCount = newMedia.size() + selectedCount;
                    MomentEventHub momentEventHub2 = MomentEventHub.INSTANCE;
                    if (totalCount > MomentEventHub.maxMediaCount) {
                        postMediaFragment.showDialog(R.string.media_selected_exceed_number_message_text, R.string.media_selected_exceed_number_yes_text, new ConditionalStartAction2(true, postMediaFragment));
                        return;
                    } else {
                        PostMediaViewModel postMediaViewModel5 = postMediaFragment.viewModel;
                        if (postMediaViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        List<PostMediaData> existingMedia = postMediaViewModel5.items.getValue();
                        // True when any picked item is already selected.
                        boolean duplicated = false;
                        // The inner break only leaves the loop over existing items, so the outer
                        // check is what ends the scan at the first match.
                        if (existingMedia != null && !pickedMedia.isEmpty()) {
                            for (PostMediaData needCheckData : pickedMedia) {
                                for (PostMediaData existing : existingMedia) {
                                    if (Intrinsics.areEqual(existing.uri, needCheckData.uri)) {
                                        duplicated = true;
                                        break;
                                    }
                                }
                                if (duplicated) {
                                    break;
                                }
                            }
                        }
                        // The duplication dialog is only a notice: execution continues, and the
                        // full picked list, duplicates included, is passed to addItems().
                        if (duplicated) {
                            postMediaFragment.showDialog(R.string.media_selected_image_duplication_message_text, R.string.media_selected_image_duplication_yes_text, new ConditionalStartAction(postMediaFragment));
                        }
                        PostMediaViewModel postMediaViewModel6 = postMediaFragment.viewModel;
                        if (postMediaViewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        postMediaViewModel6.addItems(pickedMedia);
                        return;
                    }
                }
                // Reached only with nothing picked before and the picked count within the limit.
                PostMediaViewModel postMediaViewModel7 = postMediaFragment.viewModel;
                if (postMediaViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                postMediaViewModel7.addItems(pickedMedia);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // The payload type depends on kind: a ValueEvent for 15, a Throwable for 17 and the
        // default case, a PlainEvent for 19, and API responses for 22 and 23.
        switch (this.kind) {
            case 15: {
                BaseActivity activity = (BaseActivity) this.target;
                ValueEvent tap = (ValueEvent) obj;
                Objects.requireNonNull(activity);
                int action = tap.value;
                // For action 1 or 2, taps are locked and the reset runnable is posted 200 ms out.
                // Removing it first means a burst of taps keeps pushing the reset back instead of
                // queuing several.
                if (action == 1 || action == 2) {
                    activity.handler.removeCallbacks(activity.tapResetRunnable);
                    activity.handler.postDelayed(activity.tapResetRunnable, 200L);
                    activity.tapLocked = true;
                }
                return;
            }
            case 17: {
                PreferenceStore preferenceStore = (PreferenceStore) this.target;
                Throwable payload = (Throwable) obj;
                String message = new StringBuilder("updated fcm device token, onError,, err=").append(payload.toString()).toString();
                Timber.e(message);
                // After the error is logged, the stored token is overwritten with an empty string.
                preferenceStore.encryptAndSaveFcmToken("");
                return;
            }
            case 19: {
                MenuFragment menuFragment = (MenuFragment) this.target;
                PlainEvent event = (PlainEvent) obj;
                int startIndex = MenuFragment.START_INDEX;
                Objects.requireNonNull(menuFragment);
                Timber.d("xxx onLoginChanged");
                // Any login change re-fetches the menu; the event's content is not read.
                menuFragment.fetchMenu();
                return;
            }
            case 22: {
                AddPointPresenter presenter = (AddPointPresenter) this.target;
                EmtgAddPointResponse emtgAddPointResponse = (EmtgAddPointResponse) obj;
                Objects.requireNonNull(presenter);
                Object[] objArr4 = {"addPoint onNext()"};
                Timber.d("b", objArr4);
                MomentActivityCallback momentActivityCallback = presenter.callback;
                // onPointAdded() fires only when a callback is attached and the response's return
                // code, as text, equals "1".
                if (momentActivityCallback != null && "1".equals(DisplayUtils.toText(emtgAddPointResponse.getReturnCode()))) {
                    momentActivityCallback.onPointAdded();
                }
                return;
            }
            case 23: {
                Presenter presenter = (Presenter) this.target;
                VersionResponse versionResponse = (VersionResponse) obj;
                Objects.requireNonNull(presenter);
                versionResponse.toString();
                VersionInfo versionInfo = VersionInfo.from(versionResponse);
                VersionView versionView = presenter.view;
                if (versionView != null) {
                    // The version view is assumed to be a SplashFragment; any other implementation
                    // fails at this cast.
                    SplashFragment splashFragment = (SplashFragment) versionView;
                    splashFragment.splashShown = true;
                    splashFragment.versionInfo = versionInfo;
                    // The skip card is shown only once the config has also loaded; otherwise
                    // versionInfo is just stored.
                    if (splashFragment.configLoaded) {
                        splashFragment.binding.skipCardView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            // Every kind not listed above lands here and needs a WhiteListLoader target.
            default: {
                WhiteListLoader whiteListLoader = (WhiteListLoader) this.target;
                Throwable payload2 = (Throwable) obj;
                Objects.requireNonNull(whiteListLoader);
                Object[] objArr7 = {new StringBuilder("fetchWhiteList onError,, err=").append(payload2.toString()).toString()};
                Timber.e("o", objArr7);
                WhiteListView whiteListView = whiteListLoader.view;
                // The failure reaches the view only when one is attached.
                if (whiteListView != null) {
                    ErrorFactory.create(payload2);
                    whiteListView.onWhiteListFailed();
                }
                return;
            }
        }
    }

    /**
     * Completion action for the contents-top load; kind is ignored. It logs and hides the loading
     * indicator if the presenter still has a view.
     */
    @Override
    public final void run() {
        MomentPresenter presenter = (MomentPresenter) this.target;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Object[] objArr = new Object[0];
        Timber.d("getContentsTop onCompleted()", Arrays.copyOf(objArr, objArr.length));
        LifecycleView contentsView = presenter.view;
        if (contentsView != null) {
            contentsView.hideLoading();
        }
    }
}
