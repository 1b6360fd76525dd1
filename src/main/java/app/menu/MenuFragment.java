/*
 * Drives the menu screen: it fetches the menu from the API, sorts the returned entries into lists
 * by their flags, column size and site id, and shows them in a banner pager and two two-column
 * grids. fetchMenu hands results to a new MenuPresenter whose view is set to this fragment.
 * bindMenu fills the lists and needs the binding and adapters made in onCreateView. Taps reach
 * handleMenuItemClick or fixed links through two click listeners keyed by the ids bindMenu
 * assigns. A Handler runnable auto-scrolls the banner; page changes and onResume restart it and
 * onPause stops it.
 */
package app.menu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import analytics.Analytics;
import app.binding2.FcHomeBaseBinding;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import app.home2.MenuPresenter;
import app.home2.MenuNextSubscriber;
import app.home2.MenuSubscriber;
import app.store.ApiHolder;
import app.ui.fragment.GridItem;
import app.ui.fragment.SchemeFragment;
import app.ui.fragment.UrlHandlingFragment;
import callbacks.DispatchCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import news.NewsLogger;
import events.AppEventBus;
import events.PlainEvent;
import events.ReloadEvent;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import logging.Logger;
import viewmodel.MenuFcViewModel;
import mrsgreenapple.app.R;
import ordering.MainMenuComparator;
import sorting.SubMenuComparator;
import strings.StringBuilderFactory;
import unnamed.MessageFormatter;

public class MenuFragment extends UrlHandlingFragment implements contract.MenuListener, app.callback.BackPressListener, app.callback.MenuLifecycleListener, BannerPagerAdapter.BannerListener {
    public static final int START_INDEX;
    public FcHomeBaseBinding binding;

    static {
        START_INDEX = 0;
    }

    /**
     * ボタンアクションの実装／開始
     */
    public app.callback.MenuClickListener itemClickListener = new app.callback.MenuClickListener() {
        @Override
        public void onItemClick(int itemId) {
            // Ids 1 to 200 belong to the main grid's top and sub entries, looked up in mainItems
            // with the "sby" analytics prefix; anything else, such as a padding row's 0, is
            // ignored.
            if (itemId > 0 && itemId <= 200) {
                handleMenuItemClick(MenuFragment.this, itemId, true);
            }
        }
    };
    /**
     * Serves the second grid: ids above 200 are the fixed footer links, each mapped to its own
     * page, while ids from 1 to 200 are looked up in allItems with the "brthrs" prefix.
     */
    public app.callback.MenuClickListener linkClickListener = new app.callback.MenuClickListener() {
        @Override
        public void onItemClick(int itemId) {
            if (200 < itemId) {
                final MenuFragment fragment;
                String link;
                switch (itemId) {
                case 201:
                    fragment = MenuFragment.this;
                    link = "https://artist.example/faq/";
                    fragment.openLink(link);
                    break;
                case 202:
                    fragment = MenuFragment.this;
                    link = "https://artist.example/feature/terms";
                    fragment.openLink(link);
                    break;
                case 203:
                    fragment = MenuFragment.this;
                    link = "https://artist.example/feature/deals";
                    fragment.openLink(link);
                    break;
                case 204:
                    fragment = MenuFragment.this;
                    link = "https://artist.example/feature/privacy";
                    fragment.openLink(link);
                    break;
                case 205:
                    fragment = MenuFragment.this;
                    link = "https://artist.example/feature/device";
                    fragment.openLink(link);
                    break;
                }
            } else if (itemId > 0) {
                handleMenuItemClick(MenuFragment.this, itemId, false);
            }
        }
    };
    /**
     * Replaced on every fetchMenu; onDetach sets its view to null.
     */
    public MenuPresenter menuPresenter;
    /**
     * Main grid adapter, showing mainItems; its taps go to itemClickListener.
     */
    public MainMenuAdapter menuAdapter;
    /**
     * Second grid adapter, showing allItems; its taps go to linkClickListener.
     */
    public MainMenuAdapter linkAdapter;
    // リフレッシュフラグ
    public boolean needsReload = false;
    /**
     * Current banner page as last reported by BannerPageListener; the auto-scroll moves to this
     * plus one.
     */
    public int bannerPosition;
    public BannerPagerAdapter bannerAdapter;

    /**
     * Every bindMenu clears and rebuilds these lists. allItems is secondary, bottom, side and
     * footer items in that order; mainItems is top then sub items.
     */
    public ArrayList<GridItem> secondaryItems = new ArrayList<GridItem>();
    public ArrayList<GridItem> bottomItems = new ArrayList<GridItem>();
    public ArrayList<GridItem> sideItems = new ArrayList<GridItem>();
    public ArrayList<GridItem> footerItems = new ArrayList<GridItem>();
    public ArrayList<GridItem> allItems = new ArrayList<GridItem>();

    /**
     * Each list holds only MenuEntry objects, since handleMenuItemClick casts every element.
     */
    public ArrayList<GridItem> topItems = new ArrayList<GridItem>();
    public ArrayList<GridItem> subItems = new ArrayList<GridItem>();
    public ArrayList<GridItem> mainItems = new ArrayList<GridItem>();

    /**
     * メニューアイテムに割り振るIDの基準値
     */
    public int subIdBase = 100;
    /**
     * Running id counter shared by bottom and side entries; bindMenu resets it to 100 first, so
     * their ids start at 101.
     */
    public int bottomIdBase = 100;

    /**
     * Static so both listeners can share it; forceDetail picks both the list searched and the
     * analytics prefix. The first entry whose position equals itemId is used, so the entry opened
     * depends on ids being unique within that list.
     */
    public static void handleMenuItemClick(MenuFragment fragment, int itemId, boolean forceDetail) {
        String analyticType = forceDetail ? "sby" : "brthrs";
        List<GridItem> menuItems = forceDetail ? fragment.mainItems : fragment.allItems;
        MenuFcViewModel.MenuFcInfo menuInfo = null;
        for (int i = 0; i < menuItems.size(); i++) {
            // Padding rows are MenuEntry too, and their position 0 never equals a valid tap id.
            MenuEntry item = (MenuEntry) menuItems.get(i);
            if (item.position == itemId) {
                menuInfo = item.menuItem;
                break;
            }
        }
        if (menuInfo != null) {
            // A non-empty URL is opened before the event is sent. Without a URL, only a name
            // containing "moment" in any case does something: it opens the moment timeline, which
            // needs the hosting activity to be a MainActivity.
            if (menuInfo.url != null && !menuInfo.url.isEmpty()) {
                fragment.openLink(menuInfo.url);
                String label = menuInfo.url;
                String category = menuInfo.name;
                String action;
                // Four categories have fixed action names; any other appends the category with
                // spaces removed and lowercased to the builder made from the prefix, so "Live
                // Info" contributes "liveinfo".
                switch (category) {
                    case "MEMBER'S NEWS":
                        action = "fcmenuscreen_mgamembersnews_ev_tap";
                        break;
                    case "Mrs. REPORT":
                        action = "fcmenuscreen_mgareport_ev_tap";
                        break;
                    case "Mrs. MOVIE":
                        action = "fcmenuscreen_mgamovie_ev_tap";
                        break;
                    case "GALLERY":
                        action = "fcmenuscreen_mgagallery_ev_tap";
                        break;
                    default:
                        action = StringBuilderFactory.create(analyticType).append(category.replace(" ", "").toLowerCase()).toString();
                        break;
                }
                Analytics.sendEvent("fcmenuscreen", action, label);
            } else if (menuInfo.name != null && menuInfo.name.toLowerCase().contains("moment")) {
                ((MainActivity) fragment.getActivity()).openMomentTimeline();
            }
        } else {
            // An id with no matching entry is only logged and nothing opens.
            Logger.forest.log(MessageFormatter.format("MenuInfo is nothing itemId =", itemId));
        }
    }

    /**
     * new Handler() binds to the looper of the constructing thread; the runnable it carries
     * touches views, so that has to be the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Holds the event-bus subscriptions; onDetach disposes it and sets it to null, and onAttach
     * makes a new one.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * メニューAPIを叩く
     */
    public final void fetchMenu() {
        // getActivity and getContext below must be non-null; in the shown calls this runs from
        // onViewCreated and from onSelectedChanged.
        final MenuFragment self = this;
        // APIを叩く
        ApiHolder dispatcher = ((EMTGApplication) getActivity().getApplication()).getApiHolder();
        // Each fetch builds a new presenter and points it at this fragment before subscribing.
        self.menuPresenter = new MenuPresenter(dispatcher);
        self.menuPresenter.view = self;
        Context context = self.getContext();
        String.valueOf(AppConfig.launchMode);
        String aid = AppIdentity.getAid();
        // The request runs on the IO scheduler and its results are observed on the main thread, so
        // the handlers may touch views; apart from the ids and language code, every argument is a
        // fixed string.
        dispatcher.api.getMenuFCList(
                "2.6.1",
                aid,
                AppIdentity.INSTANCE.uid,
                "",
                "286",
                "415",
                "1",
                "1",
                PreferenceStore.getLangCode(context)
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MenuNextSubscriber(menuPresenter), new MenuSubscriber(menuPresenter, 0), new MenuNextSubscriber(menuPresenter), new MenuSubscriber(menuPresenter, 1));
    }

    /**
     * メニューデータのバインド
     *
     * @param data メニューデータ
     */
    public final void bindMenu(MenuFcViewModel data, boolean needsReload) {
        final MenuFragment self = this;
        // リフレッシュフラグ
        self.needsReload = needsReload;
        // Sub and side rows alternate between these two types, odd counters on the left.
        MenuListAdapter.MenuItemType mType1 = MenuListAdapter.MenuItemType.MENU_SUB_ITEM_LEFT_FC;

        MenuListAdapter.MenuItemType mType2 = MenuListAdapter.MenuItemType.MENU_SUB_ITEM_RIGHT_FC;

        // Uses the binding from onCreateView, so bindMenu must not run before the view exists.
        FcHomeBaseBinding binding = self.binding;
        // キービジュアル
        binding.imageOfficialFc.setVisibility(data.menuInfoList != null && !data.menuInfoList.isEmpty() && data.menuInfoList.get(0).loggedIn ? View.GONE : View.VISIBLE);
        // バナー情報
        if (data.getVisibleMenus().size() != 0) {
            // Banners come from getVisibleMenus, and the pager shows only when there is at least
            // one.
            binding.layoutPagerBannerFc.setVisibility(View.VISIBLE);
            // 表示するスクロールバナーをアダプターに渡す
            BannerPagerAdapter adapter = self.bannerAdapter;
            List<MenuFcViewModel.MenuFcInfo> banners = data.getVisibleMenus();

            // The adapter's own list is refilled in place, then notifyDataSetChanged makes the
            // pager redraw its pages.
            adapter.items.clear();
            adapter.items.addAll(banners);

            adapter.notifyDataSetChanged();
            // オートスクロールを起動
            Handler handler = self.handler;
            Runnable runnable = self.autoScrollRunnable;

            // Removing first leaves a single pending run, so rebinding restarts the three-second
            // wait instead of adding a second timer.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 3000);
        } else {
            binding.layoutPagerBannerFc.setVisibility(View.GONE);
        }

        // 上部メニュー
        self.topItems.clear();
        // Top items are thumbnail entries that are not banners, on site "1".
        ArrayList<MenuFcViewModel.MenuFcInfo> topItems = new ArrayList<MenuFcViewModel.MenuFcInfo>();
        if (data.menuInfoList != null) {
            for (MenuFcViewModel.MenuFcInfo item : data.menuInfoList) {
                if (item.thumbnailFlag && !item.bannerFlag && item.siteId.equals("1")) {
                    topItems.add(item);
                }
            }
            // ソート
            Collections.sort(topItems, SubMenuComparator.TOP_ITEMS);
        }
        // アイテムの追加
        for (int i = 0; i < topItems.size(); i++) {
            // createMenuItem reads the size of self.topItems for the id, so each item must be
            // added before the next is made; ids then run 1, 2, 3 in sorted order.
            MenuEntry menuItem = self.createMenuItem(i, topItems.get(i), true);
            self.topItems.add(menuItem);
        }

        // サブメニュー
        self.subItems.clear();
        // Sub items are non-thumbnail entries with column size "1" on site "1"; with none, no
        // padding row is added either.
        ArrayList<MenuFcViewModel.MenuFcInfo> subItems = new ArrayList<MenuFcViewModel.MenuFcInfo>();
        if (data.menuInfoList != null) {
            for (MenuFcViewModel.MenuFcInfo item : data.menuInfoList) {
                if (!item.thumbnailFlag && item.columnSize.equals("1") && item.siteId.equals("1")) {
                    subItems.add(item);
                }
            }
            // ソート
            Collections.sort(subItems, MainMenuComparator.SUB_ITEMS);
        }
        if (!subItems.isEmpty()) {
            // 余白行
            self.subItems.add(new MenuEntry(0.044444446f));
            // アイテムの追加
            for (int i = 1; i <= subItems.size(); i++) {
                MenuFcViewModel.MenuFcInfo info = subItems.get(i - 1);

                MenuListAdapter.MenuItemType itmType;

                // Counting from 1, odd items go left and even ones right, so the first sub item
                // opens a new row under the full-width padding.
                if (i % 2 != 0) {
                    itmType = mType1;
                } else {
                    itmType = mType2;
                }
                // Ids follow the list size, so every bind numbers them the same way. The padding
                // row makes the size 1, so the first id is 1+100=101, and the next is 102.
                // Keeping ids above 100 stops them clashing with top item ids, which start at 1.
                self.subIdBase = self.subItems.size() + 100;
                // Weight 1 takes one of the two columns; the row height comes from the type's
                // heightRatio.
                self.subItems.add(new MenuEntry(info, self.subIdBase, itmType, 1, itmType.heightRatio));
            }
        }

        // 詳細表示用に結合
        self.mainItems.clear();
        // Both lists were rebuilt above, so the main grid shows the fresh top items followed by
        // the sub items.
        self.mainItems.addAll(self.topItems);
        self.mainItems.addAll(self.subItems);
        self.menuAdapter.setItems(self.mainItems);
        self.secondaryItems.clear();
        // Secondary items are thumbnail non-banner entries on site "3", built like the top items
        // with ids from 1.
        ArrayList<MenuFcViewModel.MenuFcInfo> secondaryItems = new ArrayList<MenuFcViewModel.MenuFcInfo>();
        if (data.menuInfoList != null) {
            for (MenuFcViewModel.MenuFcInfo item : data.menuInfoList) {
                if (item.thumbnailFlag && !item.bannerFlag && item.siteId.equals("3")) {
                    secondaryItems.add(item);
                }
            }
            // ソート
            Collections.sort(secondaryItems, MainMenuComparator.SECONDARY_ITEMS);
        }
        // アイテムの追加
        for (int i = 0; i < secondaryItems.size(); i++) {
            MenuEntry menuItem = self.createMenuItem(i, secondaryItems.get(i), false);
            self.secondaryItems.add(menuItem);
        }

        // 下部メニュー
        self.bottomIdBase = 100;
        // bottomIdBase was just reset to 100, so bottom and side ids start again at 101 on every
        // bind, whatever the previous data held.
        self.bottomItems.clear();
        // Bottom items are non-thumbnail entries with column size "2" on site "3".
        ArrayList<MenuFcViewModel.MenuFcInfo> bottomItems = new ArrayList<MenuFcViewModel.MenuFcInfo>();
        if (data.menuInfoList != null) {
            for (MenuFcViewModel.MenuFcInfo item : data.menuInfoList) {
                if (!item.thumbnailFlag && item.columnSize.equals("2") && item.siteId.equals("3")) {
                    bottomItems.add(item);
                }
            }
            // ソート
            Collections.sort(bottomItems, SubMenuComparator.BOTTOM_ITEMS);
        }
        if (!bottomItems.isEmpty()) {
            // 余白行
            self.bottomItems.add(new MenuEntry(0.044444446f));
            // アイテムの追加

            for (int i = 0; i < bottomItems.size(); i++) {
                MenuFcViewModel.MenuFcInfo info = bottomItems.get(i);

                // Ids step by 1 from the base. Every bottom tile spans both
                // columns.
                self.bottomIdBase += 1;
                // With three bottom items the ids are 101, 102 and 103, and bottomIdBase is left
                // at 103 for the side items.
                self.bottomItems.add(new MenuEntry(info, self.bottomIdBase, MenuListAdapter.MenuItemType.MENU_SUB_ITEM_MIDDLE, 2, 0.14444445f));
            }
        }

        // サイドメニュー
        self.sideItems.clear();
        // Side items are every non-thumbnail entry with column size "1" on any site, so they
        // include the entries already shown as sub items on site "1".
        ArrayList<MenuFcViewModel.MenuFcInfo> sideItems = new ArrayList<MenuFcViewModel.MenuFcInfo>();
        if (data.menuInfoList != null) {
            for (MenuFcViewModel.MenuFcInfo item : data.menuInfoList) {
                if (!item.thumbnailFlag && item.columnSize.equals("1")) {
                    sideItems.add(item);
                }
            }
            // ソート
            Collections.sort(sideItems, SubMenuComparator.SIDE_ITEMS);
        }

        // The side padding row uses a taller ratio than the sub and bottom padding rows.
        if (!sideItems.isEmpty()) {
            // 余白行
            self.sideItems.add(new MenuEntry(0.05277778f));
            // アイテムの追加

            for (int i = 1; i <= sideItems.size(); i++) {
                MenuFcViewModel.MenuFcInfo info = sideItems.get(i - 1);

                // This carries on from the last bottom id and adds 1, so the side ids step by 1.
                // For example, if the base is 110, the ids are 111, 112 and 113.
                self.bottomIdBase += 1;
                int bottomSideId = self.bottomIdBase;
                // Alternates like the sub items, with the first side entry on the left.
                MenuListAdapter.MenuItemType itmType = i % 2 != 0 ? mType1 : mType2;
                self.sideItems.add(new MenuEntry(info, bottomSideId, itmType, 1, itmType.heightRatio));
            }
        }


        // The fixed links, under the ids 201 to 205 that linkClickListener opens.
        self.footerItems.clear();
        // One footer entry per string in the resource array; only the name is filled, so a footer
        // tap is handled by its id, not by a URL.
        String[] footerNames = self.getResources().getStringArray(R.array.menu_footer_links);
        for (int i = 0; i < footerNames.length; i++) {
            MenuFcViewModel.MenuFcInfo info = new MenuFcViewModel.MenuFcInfo();
            info.name = footerNames[i];
            // Even indexes go left and odd ones right; with five names the ids are 201 to 205 and
            // the last sits alone on the left.
            MenuListAdapter.MenuItemType itmType = i % 2 == 0 ? MenuListAdapter.MenuItemType.MENU_OTHER_ITEM_LEFT : MenuListAdapter.MenuItemType.MENU_OTHER_ITEM_RIGHT;
            self.footerItems.add(new MenuEntry(info, 201 + i, itmType, 1, 0.2611111f));
        }

        // 詳細表示用に結合
        self.allItems.clear();
        // This order is the second grid's display order, and handleMenuItemClick searches it from
        // the start.
        self.allItems.addAll(self.secondaryItems);
        self.allItems.addAll(self.bottomItems);
        self.allItems.addAll(self.sideItems);
        self.allItems.addAll(self.footerItems);
        self.linkAdapter.setItems(self.allItems);


    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onDetach disposes and nulls the container, and a disposed CompositeDisposable disposes
        // anything added to it later, so a re-attached fragment needs a new one.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // リロードイベントのリアルタイムモニタリング
        disposables.add(AppEventBus.bus.observe(ReloadEvent.class).subscribe(NewsLogger.RELOAD_CONSUMER));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        MenuFragment self = this;

        Objects.toString(saved);

        // Kept on the fragment because bindMenu and the auto-scroll runnable read it later.
        FcHomeBaseBinding binding = self.binding = FcHomeBaseBinding.inflate(inflater, container, false);
        binding.buttonMypageCommon.setOnClickListener(new MenuClickListener(self, 0));
        binding.buttonMypageFc.setOnClickListener(new PageNextClickListener(self, 0));
        binding.buttonOtherMenuFc.setOnClickListener(new MenuClickListener(self, 1));
        binding.recyclerViewFc.setFocusable(false);
        RecyclerView rv = binding.recyclerViewFc;
        // Two columns: a weight-1 entry takes one column and a weight-2 entry spans the row,
        // through MenuSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(self.getContext(), 2);
        MainMenuAdapter adapter = new MainMenuAdapter(self.getContext(), inflater);
        manager.setSpanSizeLookup(new MenuSpanSizeLookup(adapter));
        rv.setLayoutManager(manager);
        // The column count given to the adapter matches the layout manager's span count of 2.
        adapter.activity = self.getActivity();
        adapter.columnCount = 2;
        adapter.callback = self.itemClickListener;
        self.menuAdapter = adapter;
        binding.recyclerViewFc.setAdapter(adapter);
        // The second grid shows allItems, whose taps linkClickListener takes.
        RecyclerView linkList = binding.getRoot().findViewById(R.id.recycler_view_fc_link);
        GridLayoutManager linkManager = new GridLayoutManager(self.getContext(), 2);
        // Second grid, set up like the first but routing taps to linkClickListener.
        self.linkAdapter = new MainMenuAdapter(self.getContext(), inflater);
        linkManager.setSpanSizeLookup(new MenuSpanSizeLookup(self.linkAdapter));
        linkList.setLayoutManager(linkManager);
        self.linkAdapter.activity = self.getActivity();
        self.linkAdapter.columnCount = 2;
        self.linkAdapter.callback = self.linkClickListener;
        linkList.setAdapter(self.linkAdapter);
        //Banner scroll
        binding.pagerBannerFc.setPageMargin(self.getResources().getDimensionPixelSize(R.dimen.fc_banner_page_margin));
        // Made here so bindMenu can fill it, which is one reason bindMenu must come after
        // onCreateView.
        self.bannerAdapter = new BannerPagerAdapter(self);
        // The listener keeps bannerPosition current and resets the auto-scroll timer on each page
        // change.
        binding.pagerBannerFc.addOnPageChangeListener(new BannerPageListener(self));
        // 両方向にスクロールできるよう中間位置から開始する
        self.bannerPosition = 1073741823;
        binding.pagerBannerFc.setAdapter(self.bannerAdapter);
        // Jumps straight to the middle index set just above, half of Integer.MAX_VALUE rounded
        // down, leaving room to page far in both directions.
        binding.pagerBannerFc.setCurrentItem(self.bannerPosition);
        binding.bannerNextFc.setOnClickListener(new PageNextClickListener(self, 1));

        binding.bannerPrevFc.setOnClickListener(new MenuClickListener(self, 2));
        // 外部ストレージ書き込み権限をリクエストするんすわ
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Checked only below Android 10.
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            boolean isGranted = true;
            if (ContextCompat.checkSelfPermission(self.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
            // If granted, the never-ask flag is cleared; otherwise the request is made only while
            // that flag is unset, and the result comes back with request code 8.
            if (isGranted) {
                PermissionPrefs.set("EXTERNAL_STORAGE_PERMISSION_NEVER_ASK_AGAIN", false);
            } else if (!PermissionPrefs.get("EXTERNAL_STORAGE_PERMISSION_NEVER_ASK_AGAIN", false)) {
                self.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8);
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MenuFragment self = this;

        // Cuts the presenter's link back to this fragment.
        if (self.menuPresenter != null) {
            self.menuPresenter.view = null;
        }

        CompositeDisposable disposables = self.disposables;

        // Disposing ends both event-bus subscriptions; nulling lets onAttach see that a new
        // container is needed.
        if (disposables != null) {
            disposables.dispose();
            self.disposables = null;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        final MenuFragment self = this;

        // Relies on the container made in onAttach, which runs earlier in the fragment lifecycle.
        disposables.add(AppEventBus.bus.observe(PlainEvent.class).subscribe(new DispatchCallback(self, 19)));

        // Each new view triggers a fresh menu fetch.
        self.fetchMenu();
    }

    /**
     * 前回のチェック時にバナーが表示されていたかどうか
     */
    public boolean scrollArmed = false;

    /**
     * Each run checks that the banner pager is on screen. Hidden: it re-posts in 3 s and disarms.
     * Visible but unarmed: it arms and re-posts, so the first page turn comes one extra period
     * after the banner appears. Armed: it advances one page without re-posting, and the resulting
     * onPageSelected in BannerPageListener re-posts it. Example: posted at 0 ms with the banner
     * visible, it arms at 3000 ms, turns the page at 6000 ms, then turns one every 3000 ms.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        public void run() {
            Rect scrollBounds = new Rect();
            binding.fcHomeRoot.getHitRect(scrollBounds);

            // getLocalVisibleRect returns false when no part of the pager is visible; the other
            // two checks cover a hidden or detached pager.
            if (!binding.pagerBannerFc.getLocalVisibleRect(scrollBounds)
                    || binding.pagerBannerFc.getVisibility() != View.VISIBLE
                    || !binding.pagerBannerFc.isAttachedToWindow()) {
                // 非表示の間は次のページへ進めずに待機する
                handler.postDelayed(autoScrollRunnable, 3000);
                scrollArmed = false;
            } else if (scrollArmed) {
                binding.pagerBannerFc.setCurrentItem(bannerPosition + 1, true);
            } else {
                scrollArmed = true;
                handler.postDelayed(autoScrollRunnable, 3000); // 初回はすぐに動かさず遅延させる
            }
        }
    };

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * The id is the target list's current size plus one, so callers must append each result before
     * making the next; after a clear that gives 1, 2, 3. Even i goes left: with two items already
     * in topItems, i = 2 gives id 3 on the left.
     */
    public final MenuEntry createMenuItem(int i, MenuFcViewModel.MenuFcInfo info, boolean isTop) {
        MenuListAdapter.MenuItemType itmType = i % 2 == 0 ? MenuListAdapter.MenuItemType.MENU_MAIN_ITEM_LEFT : MenuListAdapter.MenuItemType.MENU_MAIN_ITEM_RIGHT;
        int idx = (isTop ? topItems : secondaryItems).size() + 1;
        return new MenuEntry(info, idx, itmType, 1, itmType.heightRatio);
    }

    /**
     * TextUtils.isEmpty is true for null as well, so a missing URL goes home; anything else goes
     * to handleUrl with a null second argument.
     */
    public final void openLink(String url) {
        if (TextUtils.isEmpty(url)) {
            openHome();
        } else {
            handleUrl(url, null);
        }
    }


    @Override
    public final void onSelectedChanged(boolean selected) {
        // needsReload comes from the last bindMenu call; when it is set, selecting the fragment
        // fetches the menu again.
        if (selected && needsReload) {
            fetchMenu();
        }
    }


    @Override
    public final void onPageExit() {

    }

    @Override
    public final boolean handleBackPress() {
        // Returning false leaves the back press to the caller.
        return false;
    }

    @Override
    public final void handleScheme(SchemeFragment.SchemeType scheme, String param1, String value) {

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the auto-scroll while paused; onResume restarts it.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing first avoids a second pending run; the banner then waits the usual 3 s before
        // the runnable checks it.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, 3000);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

}
