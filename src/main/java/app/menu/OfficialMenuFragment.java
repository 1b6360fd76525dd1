/*
 * Shows the official menu as a two-column grid and routes taps on it. Menu data comes either from
 * the cached account in AppIdentity or from a PresenterCore load that reports back through
 * onVersionLoaded. Both paths split the entries into main rows (thumbnailFlag set) and sub rows,
 * then join them into allMenuItems for the adapter. Item ids decide how a tap is handled: ids up
 * to 100 take the main-row path, which may open an in-app screen, and larger ids take the sub-row
 * path. Lifecycle callbacks drive reloading, the app background hook and the event-bus
 * subscription.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

import analytics.Analytics;
import app.binding2.SnsLinksBinding;
import viewmodel.MenuData;
import events.AppEventBus;
import events.ReloadEvent;
import app.helper.AppIdentity;
import app.home.NewsListFragment;
import app.home2.MenuView;
import app.lambda.ListComparators;
import news.NewsLogger;
import app.lambda.SortOrders;
import app.callback.BackPressListener;
import app.callback.MenuClickListener;
import presenter.PresenterCore;
import app.callback.MenuLifecycleListener;
import app.callback.VisibilityListener;
import app.schedule.ScheduleFragment;
import app.store.PreferenceStore;
import app.ui.fragment.SchemeFragment;
import app.ui.fragment.GridItem;
import app.ui.fragment.UrlHandlingFragment;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;

import mrsgreenapple.app.R;

public class OfficialMenuFragment extends UrlHandlingFragment implements MenuView, VisibilityListener, BackPressListener, MenuLifecycleListener {
    public static final int DEFAULT_VALUE = 0;
    public EMTGApplication app;
    public SnsLinksBinding binding;
    public PresenterCore menuLoader;
    /**
     * Dispatches a grid tap by item id. Id 0, which the sub-menu padding row uses, and any
     * negative id match neither branch, so nothing happens.
     */
    public MenuClickListener itemClickListener = new MenuClickListener() {
        @Override
        public final void onItemClick(int itemId) {
            final String source = "officialmenuscreen";
            final String item;
            final String label;

            // Sub rows get ids from 101 upward. They always go through openMenuUrl and never
            // switch to an in-app screen.
            if (itemId > MAIN_MENU_MAX_ID) {
                MenuData.MenuItemData menuInfo = findMenuInfo(itemId);

                if (menuInfo != null) {
                    item = menuInfo.name.toLowerCase();
                    // The analytics label falls back to an empty string when the entry has no URL.
                    label = menuInfo.url != null ? menuInfo.url : "";

                    Analytics.sendEvent(source, item, label);
                    // A null or empty URL sends the user home instead; see openMenuUrl.
                    openMenuUrl(menuInfo.url);
                } else {
                    Timber.e("MenuInfo is nothing itemId =" + itemId, new Object[0]);
                }
            } else if (itemId > 0) {
                MenuData.MenuItemData menuInfo = findMenuInfo(itemId);
                if (menuInfo != null) {
                    // homeFlag entries open a screen inside the app. The rest go through
                    // openMenuUrl, like sub rows.
                    if (menuInfo.homeFlag) {
                        Fragment nextFrag;
                        // Only the name SCHEDULE has a screen of its own. Any other name opens a
                        // news list with the name under title_key, e.g. an entry named NEWS gets a
                        // NewsListFragment whose title_key is NEWS.
                        switch(menuInfo.name) {
                            case "SCHEDULE":
                                nextFrag = new ScheduleFragment();
                                break;
                            default:
                                Bundle args = new Bundle();
                                args.putString("title_key", menuInfo.name);
                                nextFrag = new NewsListFragment();
                                nextFrag.setArguments(args);
                                break;
                        }
                        // After navigating, the host is cast to MainActivity to flag its bottom
                        // menu as changed, so this path needs MainActivity as the host.
                        navigateTo(nextFrag, 2);
                        ((MainActivity)getActivity()).binding.bottomMenu.setChanged(true);
                    } else {
                        openMenuUrl(menuInfo.url);
                    }

                    // Unlike the sub-row path, the analytics event here is sent after the
                    // navigation or URL call.
                    item = menuInfo.name.toLowerCase();
                    label = menuInfo.url != null ? menuInfo.url : "";

                    Analytics.sendEvent(source, item, label);
                } else {
                    Timber.e("MenuInfo is nothing itemId =" + itemId, new Object[0]);
                }
            }
        }
    };


    /**
     * Stays null until onCreateView. onVersionLoaded calls setItems on it without a null check, so
     * a load result expects the view to exist already.
     */
    public MainMenuAdapter2 menuAdapter = null;

    /**
     * Copied from the last onVersionLoaded. While true, selecting this page again starts another
     * load in onSelectedChanged.
     */
    public boolean hasPendingUpdate = false;
    /**
     * The main and sub lists are rebuilt from scratch on each build. allMenuItems is main followed
     * by sub; it is the list given to the adapter and searched by findMenuInfo.
     */
    public ArrayList<GridItem> mainMenuItems = new ArrayList<>();
    public ArrayList<GridItem> subMenuItems = new ArrayList<>();
    public ArrayList<GridItem> allMenuItems = new ArrayList<>();

    /**
     * Built in onCreate from the application context, so it is ready before onResume and
     * refreshSyncState use it.
     */
    public PreferenceStore syncManager;
    public CompositeDisposable disposables = new CompositeDisposable();

    private static final int MAIN_MENU_START_ID = 1;
    /**
     * Only a seed. The counter is increased before each use, so the first sub row gets 101, not
     * 100.
     */
    private static final int SUB_MENU_START_ID = 100;
    /**
     * The split point for taps: ids above it take the sub-row path.
     */
    private static final int MAIN_MENU_MAX_ID = 100;
    /**
     * Running counter for sub-row ids. buildSubItems adds to it and nothing resets it.
     */
    public int nextSubItemId = SUB_MENU_START_ID;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app must be set here, because onResume installs the app state listener on it and
        // loadMenu reads its API holder.
        app = getEmtgApplication();
        syncManager = new PreferenceStore(getContext().getApplicationContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.toString(savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_official, container, false);

        // The lists are fields, so they outlive the view. They are built only when the first view
        // is made, and a recreated view reuses them. Without a cached account, both lists stay
        // empty until a load finishes.
        if (allMenuItems.isEmpty()) {
            AppIdentity identity = AppIdentity.INSTANCE;

            if (identity.account != null) {
                buildMainItems(identity.account);
                buildSubItems(identity.account);
            }

            allMenuItems.addAll(mainMenuItems);
            allMenuItems.addAll(subMenuItems);
        }

        binding.recyclerView.setFocusable(false);
        // Two spans per row. MenuSpanSizeLookup2 reads menuAdapter through this fragment, which is
        // assigned just below, before the adapter is attached.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new MenuSpanSizeLookup2(this));
        binding.recyclerView.setLayoutManager(layoutManager);

        menuAdapter = new MainMenuAdapter2(getContext().getApplicationContext(), inflater);
        menuAdapter.activity = getActivity();
        menuAdapter.columnCount = 2;
        menuAdapter.callback = itemClickListener;
        // onVersionLoaded later clears and refills this same list and calls setItems again with
        // it.
        menuAdapter.setItems(allMenuItems);

        binding.recyclerView.setAdapter(menuAdapter);
        // The six social buttons alternate between two listener classes, each given this fragment
        // and an index from 0 to 2.
        binding.lineLayout.setOnClickListener(new SnsClickListener(this, 0));
        binding.twitterLayout.setOnClickListener(new MediaClickListener(this, 0));
        binding.instagramLayout.setOnClickListener(new SnsClickListener(this, 1));
        binding.tiktokLayout.setOnClickListener(new MediaClickListener(this, 1));
        binding.facebookLayout.setOnClickListener(new SnsClickListener(this, 2));
        binding.youtubeLayout.setOnClickListener(new MediaClickListener(this, 2));

        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Drops the loader's reference to this fragment once it is detached.
        if (menuLoader != null) {
            menuLoader.view = null;
        }

        // Disposables is nulled after disposal and created again by the next onResume.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppIdentity identity = AppIdentity.INSTANCE;

        // Loads when there is no cached account, or when the last load flagged a pending update
        // (accountLoaded holds that flag). Otherwise the lists built from the cache in
        // onCreateView are kept.
        if (identity.account == null || identity.accountLoaded) {
            loadMenu();
        }

        syncManager.hasActivePush(getContext());

        // Replaced on each resume and cleared in onPause, so the hook works only while this
        // fragment is resumed. Going to the background clears the push-incoming flag.
        app.appStateListener = new EMTGApplication.AppStateListener() {
            @Override
            public final void onBackground() {
                syncManager.setPushIncoming(false);
            }

            @Override
            public final void onForeground() { }
        };

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Each resume adds one ReloadEvent subscription handled by NewsLogger.EVENT_HANDLER.
        // onDetach disposes them together.
        disposables.add(AppEventBus.INSTANCE.observe(ReloadEvent.class)
                .subscribe(NewsLogger.EVENT_HANDLER));
    }

    @Override
    public final void onPause() {
        super.onPause();
        app.appStateListener = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onVersionLoaded(MenuData menu, boolean hasPendingUpdate) {
        this.hasPendingUpdate = hasPendingUpdate;
        AppIdentity identity = AppIdentity.INSTANCE;
        identity.account = menu;
        identity.accountLoaded = hasPendingUpdate;
        buildMainItems(menu);
        buildSubItems(menu);
        allMenuItems.clear();
        allMenuItems.addAll(mainMenuItems);
        allMenuItems.addAll(subMenuItems);
        menuAdapter.setItems(allMenuItems);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public final void onSelectedChanged(boolean isSelected) {
        // Reloads only on selection while an update is pending. Deselecting never loads.
        if (isSelected && hasPendingUpdate) {
            loadMenu();
        }
    }

    @Override
    public final boolean handleBackPress() {
        return false;
    }

    @Override
    public final void onPageEnter() {
    }

    @Override
    public final void onPageExit() {
    }

    @Override
    public final void handleScheme(SchemeFragment.SchemeType type, String url, String title) {

    }

    /**
     * Repeats the push check that onResume runs.
     */
    public final void refreshSyncState() {
        syncManager.hasActivePush(getContext());
    }

    public final void loadMenu() {
        // Each call makes a new loader and stores it in menuLoader so onDetach can unhook it. As
        // its MenuView, this fragment receives the result in onVersionLoaded.
        menuLoader = new PresenterCore(app.getApiHolder());
        menuLoader.view = this;
        menuLoader.requestVersion(getContext());
    }

    /**
     * Linear search of allMenuItems that matches each row's position field against the tapped id.
     * Every entry is cast to MenuItemRow, which holds because both builders add only MenuItemRow
     * objects. Returns null when nothing matches, and the tap handler then logs an error.
     */
    public final MenuData.MenuItemData findMenuInfo(int itemId) {
        for(int i = 0; i < allMenuItems.size(); i++) {
            MenuItemRow rowItem = (MenuItemRow)allMenuItems.get(i);

            if (rowItem.position == itemId) {
                return rowItem.menuInfo;
            }
        }
        return null;
    }

    /**
     * Main rows are the entries with thumbnailFlag set, sorted by SortOrders.MAIN_MENU. Ids come
     * from the sorted index plus 1: index 0 gives id 1 on the left, index 1 gives id 2 on the
     * right, and so on alternately. A null menuInfoList leaves the list empty.
     */
    public final void buildMainItems(MenuData menu) {
        mainMenuItems.clear();
        ArrayList<MenuData.MenuItemData> sortedMainItems = new ArrayList<>();
        ArrayList<MenuData.MenuItemData> menuItems = menu.menuInfoList;
        if (menuItems != null) {
            for (MenuData.MenuItemData itemInfo : menuItems) {
                if (itemInfo.thumbnailFlag) {
                    sortedMainItems.add(itemInfo);
                }
            }
            Collections.sort(sortedMainItems, SortOrders.MAIN_MENU);
        }

        for(int i = 0; i < sortedMainItems.size(); i++) {
            MenuData.MenuItemData itemInfo = sortedMainItems.get(i);
            MenuListAdapter.MenuItemType rowType = i % 2 == 0
                    ? MenuListAdapter.MenuItemType.MENU_MAIN_ITEM_LEFT
                    : MenuListAdapter.MenuItemType.MENU_MAIN_ITEM_RIGHT;

            // Each row has width weight 1 and the height ratio defined by its row type.
            mainMenuItems.add(new MenuItemRow(itemInfo, i + MAIN_MENU_START_ID, rowType, 1, rowType.heightRatio));
        }
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either opens home. Any other
     * value goes to the inherited handleUrl with null as its second argument.
     */
    public final void openMenuUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            openHome();
        } else {
            this.handleUrl(url, null);
        }
    }

    /**
     * Sub rows are the entries without thumbnailFlag, sorted by ListComparators.SUB_MENU. With
     * none, the list stays empty and gets no padding row. Otherwise a padding row comes first,
     * then rows alternating left and right.
     */
    public final void buildSubItems(MenuData menu) {
        subMenuItems.clear();
        ArrayList<MenuData.MenuItemData> sortedSubItems = new ArrayList<>();
        ArrayList<MenuData.MenuItemData> menuItems = menu.menuInfoList;
        if (menuItems != null) {
            for (MenuData.MenuItemData itemInfo : menuItems) {
                if (!itemInfo.thumbnailFlag) {
                    sortedSubItems.add(itemInfo);
                }
            }
            Collections.sort(sortedSubItems, ListComparators.SUB_MENU);
        }

        if (sortedSubItems.isEmpty()) {
            return;
        }

        // Padding row: it has no data, and its id of 0 means taps on it are ignored. Its width
        // weight is 2, against 1 for item rows.
        subMenuItems.add(new MenuItemRow(null, 0, MenuListAdapter.MenuItemType.MENU_PADDING_LAYOUT, 2, 0.05277778f));
        int rowCount = 1;

        for (MenuData.MenuItemData subItemInfo : sortedSubItems) {
            // rowCount starts at 1, so the first sub row is on the left. The id is the counter
            // after adding rowCount: from 100 the rows get 101, 103, 106, 110, and a rebuild
            // continues from 110 with 111, 113 and so on.
            boolean isLeftSide = rowCount % 2 != 0;

            // the id counter keeps growing across rebuilds
            int subItemId = nextSubItemId += rowCount;
            MenuListAdapter.MenuItemType rowType = isLeftSide
                    ? MenuListAdapter.MenuItemType.MENU_SUB_ITEM_LEFT
                    : MenuListAdapter.MenuItemType.MENU_SUB_ITEM_RIGHT;

            subMenuItems.add(new MenuItemRow(subItemInfo, subItemId, rowType, 1, rowType.heightRatio));
            rowCount++;
        }
    }
}
