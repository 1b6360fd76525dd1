/*
 * Shows one news section as a paged list and picks its data source from the title argument. The
 * live and media titles pass fixed ids to loadNews, the video title uses its own cached request,
 * and any other title loads the category chosen in a header spinner. beginLoading asks
 * NewsPresenter for categories and a page, and the NewsFragmentCallbacks methods setCategoryList
 * and onNewsLoaded fill the spinner and the rows. Rows are appended to both items and adapter2,
 * with one PADDING row kept at the end. onAttach must run first because it creates the presenter
 * and sets this fragment as its view.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import analytics.Analytics;

import app.binding2.RecyclerRefreshBaseBinding;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.ErrorFactory;
import app.helper.PreferenceStore;
import app.home2.NewsEventHandler;
import app.home2.NewsPresenter;
import app.store.ApiHolder;
import app.store.ResponseCache;
import ui.clicks.SecondaryClickDispatcher;
import app.ui.fragment.BaseRecyclerFragment;
import app.ui.fragment.GridAdapter;
import app.ui.fragment.SchemeFragment;
import app.ui.fragment.GridItem;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import app.callback.AnimationMode;
import callback.NewsFragmentCallbacks;

import news.NewsLogger;

import model.News;

import paging.NewsPage;

import video.VideoHandler;

import mrsgreenapple.app.R;

public class NewsListFragment extends BaseRecyclerFragment implements NewsFragmentCallbacks, NewsAdapter.NewsClickListener {
    public static final int FIRST_PAGE = 0;
    /**
     * Created in createHeaderView for sections that show the spinner; setCategoryList and
     * initCategories check it for null first.
     */
    public CategoryDropdownAdapter categoryAdapter;
    /**
     * Created once by createAdapter and reused afterwards; every clear and add here also updates
     * items, so the two stay in step.
     */
    public NewsAdapter adapter2 = null;
    /**
     * Kept in step with adapter2's rows; loadPage searches it by position, and onNewsLoaded
     * numbers new rows from its size.
     */
    public ArrayList<GridItem> items = new ArrayList<>();
    public NewsPresenter presenter;
    /**
     * Category id sent to loadNews for sections without a fixed feed; "-1" is the ALL entry's id,
     * used until a spinner choice changes it.
     */
    public String selectedCategoryId = "-1";
    /**
     * Filled from the "title_key" argument and compared case-insensitively with string resources
     * to choose the feed, row type, side padding and header.
     */
    public String title = "";

    @Override
    public final void showPlaceholders() {
        // Rows are replaced only on the first page: five placeholder rows with no news at
        // positions 1 to 5, then a trailing PADDING row. On later pages the loaded rows stay and
        // only the refresh indicator stops.
        if (this.pageIndex == 0) {
            this.items.clear();
            this.adapter2.clearItems();
            ArrayList arrayList = new ArrayList();
            NewsAdapter.ViewType viewType = NewsAdapter.ViewType.NEWS_CONTENT;
            if (this.title.equalsIgnoreCase(getString(R.string.fragment_video_title))) {
                viewType = NewsAdapter.ViewType.VIDEO_CONTENT;
            }
            for (int i = 0; i < 5; i++) {
                arrayList.add(new NewsListItem(null, i + 1, viewType));
            }
            arrayList.add(new NewsListItem(null, -1, NewsAdapter.ViewType.PADDING));
            this.items.addAll(arrayList);
            this.adapter2.addItems(arrayList);
            // Uses the binding's recyclerView when the base class field is unset, then redraws.
            View view = this.recyclerView;
            if (view == null) {
                RecyclerRefreshBaseBinding binding = this.binding;
                view = binding != null ? binding.recyclerView : null;
            }
            view.invalidate();
        }
        stopRefreshing();
    }

    @Override
    public final void setCategoryList(List<EmtgCategoryResponse> list) {
        // The video section has no category filter (no categoryAdapter), so its categories go nowhere.
        if (this.categoryAdapter != null) {
            this.categoryAdapter.setCategories(list);
        }
    }

    @Override
    public final boolean beginLoading() {
        // Returns false without making any request when the base class's beginLoading returns
        // true; every other path through this method returns true.
        if (super.beginLoading()) {
            return false;
        }
        // API pages start at 1 while pageIndex starts at 0, so pageIndex 0 requests page "1".
        // perPage is loadThreshold, which onNewsLoaded compares with the page size.
        String page = String.valueOf(this.pageIndex + 1);
        String perPage = String.valueOf(this.loadThreshold);
        NewsPresenter newsPresenter = this.presenter;
        boolean z = this.refreshing;
        Context context = getContext();
        ApiHolder apiHolder = newsPresenter.apiHolder;
        Objects.requireNonNull(apiHolder);
        ResponseCache instance = ResponseCache.getInstance();
        // A refresh clears the cached categories, so the check that follows goes to the network.
        if (z) {
            instance.categories.clear();
        }
        Observable categoryObservable;
        // Cached categories are reused as they are, and only an empty cache triggers
        // getNewsCategory with the saved language code. Either source is observed on the main
        // thread, and NewsEventHandler instances bound to the presenter handle both items and
        // errors.
        if (!instance.categories.isEmpty()) {
            categoryObservable = Observable.just(instance.categories);
        } else {
            String.valueOf(AppConfig.launchMode);
            categoryObservable = apiHolder.api.getNewsCategory("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "286", "415", "1", "1", "1", PreferenceStore.getLangCode(context));
        }
        Scheduler io = Schedulers.io();
        categoryObservable.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).doOnNext(NewsLogger.LOG).subscribe(new NewsEventHandler(newsPresenter, 6), new NewsEventHandler(newsPresenter, 6));
        String.valueOf(AppConfig.launchMode);
        // In launch mode 1 no page is requested: ErrorFactory.create is called with null and
        // placeholders are shown instead.
        if (AppConfig.launchMode != 1) {
            // The live and media sections pass fixed ids in place of a category, so
            // selectedCategoryId is not used for them.
            if (this.title.equalsIgnoreCase(getString(R.string.fragment_live_title))) {
                this.presenter.loadNews(page, perPage, "7", this.refreshing, getContext());
            } else if (this.title.equalsIgnoreCase(getString(R.string.fragment_media_title))) {
                this.presenter.loadNews(page, perPage, "10", this.refreshing, getContext());
            } else if (this.title.equalsIgnoreCase(getString(R.string.fragment_video_title))) {
                NewsPresenter newsPresenter2 = this.presenter;
                boolean z3 = this.refreshing;
                Context context2 = getContext();
                ApiHolder apiHolder2 = newsPresenter2.apiHolder;
                Objects.requireNonNull(apiHolder2);
                ResponseCache instance2 = ResponseCache.getInstance();
                // Video pages are cached in ResponseCache.tagMap under "21"; a refresh empties
                // that list so the page is fetched again.
                if (z3 && instance2.tagMap.containsKey("21")) {
                    ((List) instance2.tagMap.get("21")).clear();
                }
                Observable videoObservable;
                // A cached page is sliced out while holding the tagMap lock and emitted directly;
                // otherwise getNewsVideoContentList fetches it. Either way, results pass through
                // VideoHandler.HANDLER before reaching NewsEventHandler instances bound to the
                // presenter.
                if (instance2.hasPage((List) instance2.tagMap.get("21"), page, perPage)) {
                    List<EmtgNewsResponse> list;
                    synchronized (instance2.tagMap) {
                        list = instance2.paginate((List) instance2.tagMap.get("21"), page, perPage);
                    }
                    videoObservable = Observable.just(list);
                } else {
                    videoObservable = apiHolder2.api.getNewsVideoContentList("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "v1", "286", "415", "1", "1", "21", PreferenceStore.getLangCode(context2), page, perPage);
                }
                videoObservable.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).doOnNext(VideoHandler.HANDLER).subscribe(new NewsEventHandler(newsPresenter2, 0), new NewsEventHandler(newsPresenter2, 0), new NewsEventHandler(newsPresenter2, 1), new NewsEventHandler(newsPresenter2, 1));
            } else {
                // Every other title loads the category chosen in the spinner, which is "-1" until
                // one is picked.
                this.presenter.loadNews(page, perPage, this.selectedCategoryId, this.refreshing, getContext());
            }
        } else {
            ErrorFactory.create(null);
            showPlaceholders();
        }
        return true;
    }

    @Override
    public final GridAdapter createAdapter(LayoutInflater layoutInflater) {
        // Returning the existing adapter keeps the loaded rows if the base class asks again. The
        // first call builds a single-column adapter backed by items.
        if (this.adapter2 != null) {
            return this.adapter2;
        }
        this.adapter2 = new NewsAdapter(getContext(), this);
        this.adapter2.columnCount = 1;
        this.adapter2.setItems(this.items);
        GridAdapter gridAdapter = this.adapter2;
        gridAdapter.loadState = AnimationMode.VISIBLE_FIRST_ANIME;
        return gridAdapter;
    }

    @Override
    public final void onRetry() {
        // Shows placeholders again, which replaces rows only while on the first page.
        showPlaceholders();
    }

    @Override
    public final void onNewsLoaded(NewsPage newsPage) {
        int i = 0;
        // A first-page result replaces all rows, placeholders included, in both lists.
        if (this.pageIndex == 0) {
            this.items.clear();
            this.adapter2.clearItems();
        }
        // A full page means more may follow. With loadThreshold 20, a page of 20 items sets
        // canLoadMore and a page of 7 clears it.
        if (newsPage.news.size() == this.loadThreshold) {
            this.canLoadMore = true;
        } else {
            this.canLoadMore = false;
        }
        ArrayList arrayList = new ArrayList();
        app.home.NewsAdapter.ViewType viewType = NewsAdapter.ViewType.NEWS_CONTENT;
        // The section title is stored as this list's category (NewsAdapter shows the live date for
        // "live") before it is compared
        if ((this.adapter2.category = this.title).equalsIgnoreCase(getString(R.string.fragment_video_title))) {
            viewType = NewsAdapter.ViewType.VIDEO_CONTENT;
        }
        while (i < newsPage.news.size()) {
            News news2 = (News) newsPage.news.get(i);
            // Positions continue from the current size, including the trailing PADDING row. After
            // a first page of 5 news rows plus padding, items.size() is 6, so the next page
            // numbers from 7.
            arrayList.add(new NewsListItem(news2, this.items.size() + arrayList.size() + 1, viewType));
            i++;
        }
        // An empty page adds nothing and leaves pageIndex unchanged, so the next beginLoading asks
        // for the same page.
        if (!arrayList.isEmpty()) {
            arrayList.add(new NewsListItem(null, -1, NewsAdapter.ViewType.PADDING));
            // Before appending, the old last row (the PADDING row) is removed from both lists, so
            // the list again ends in a single PADDING row. The adapter removal is checked against
            // the adapter's count.
            if (!this.items.isEmpty()) {
                ArrayList<GridItem> arrayList2 = this.items;
                arrayList2.remove(arrayList2.size() - 1);
                NewsAdapter newsAdapter = this.adapter2;
                int last = newsAdapter.count() - 1;
                if (last >= 0 && last < newsAdapter.items.size()) {
                    newsAdapter.items.remove(last);
                    newsAdapter.notifyDataSetChanged();
                }
            }
            this.items.addAll(arrayList);
            this.adapter2.addItems(arrayList);
            View view = this.recyclerView;
            if (view == null) {
                RecyclerRefreshBaseBinding binding = this.binding;
                view = binding != null ? binding.recyclerView : null;
            }
            view.invalidate();
            // pageIndex advances only after rows were actually added.
            incrementPage();
        }
        stopRefreshing();
    }

    @Override
    public final void onStartLoading() {
    }

    @Override
    public final void initCategories() {
        // This seeds the ALL row when categories have not yet arrived; the video section has no
        // categoryAdapter to seed.
        if (this.categoryAdapter != null && this.categoryAdapter.getCount() == 0) {
            this.categoryAdapter.setCategories(new ArrayList<>());
        }
    }

    @Override
    public final void loadPage(int i) {
        NewsListItem newsListItem;
        // Finds the row whose position field equals i, not the row at list index i, and opens that
        // row's news link under a fixed title. Rows without news, such as placeholders and
        // padding, are ignored.
        if (this.items == null || this.items.isEmpty()) {
            newsListItem = null;
        } else {
            int i2 = 0;
            while (true) {
                if (i2 >= this.items.size()) {
                    newsListItem = null;
                    break;
                }
                newsListItem = (NewsListItem) this.items.get(i2);
                if (newsListItem.position == i) {
                    break;
                }
                i2++;
            }
        }
        if (newsListItem != null && newsListItem.news != null) {
            handleUrl(newsListItem.news.linkUrl, "\u30d9\u30fc\u30b9");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            this.title = getArguments().getString("title_key");
        }
        // The presenter is created here with this fragment as its view, so beginLoading and the
        // callbacks depend on onAttach having run; onDetach clears both links.
        this.presenter = new NewsPresenter(getEmtgApplication().getApiHolder());
        NewsPresenter newsPresenter = this.presenter;
        newsPresenter.view = this;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.presenter.view = null;
        this.presenter = null;
    }

    @Override
    public final void handleScheme(SchemeFragment.SchemeType schemeType, String str, String str2) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        view.setBackgroundResource(R.color.color_fragment_bg);
        view.setClickable(true);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.news_padding_left_right);
        ViewGroup viewGroup2 = view.findViewById(R.id.recycler_parent_layout);
        // Only non-video sections get side padding.
        if (!this.title.equalsIgnoreCase(getString(R.string.fragment_video_title))) {
            viewGroup2.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        }
        Analytics.trackScreen(this.title.toLowerCase());
        viewGroup2.findViewById(R.id.recycler_view).setVerticalScrollBarEnabled(false);
        // The first page is requested as soon as the view exists.
        beginLoading();
        return view;
    }

    @Override
    public final void onRefreshChanged(boolean z) {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final View createHeaderView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.recycler_view_header_news_v3, null);
        if (!this.title.isEmpty()) {
            ((TextView) inflate.findViewById(R.id.text)).setText(this.title.toUpperCase());
        }
        inflate.findViewById(R.id.back).setOnClickListener(new SecondaryClickDispatcher(this, 5));
        // The video section hides the spinner, so categoryAdapter stays null there.
        if (this.title.equalsIgnoreCase(getString(R.string.fragment_video_title))) {
            inflate.findViewById(R.id.layout_spinner).setVisibility(View.GONE);
        } else {
            Spinner spinner = inflate.findViewById(R.id.spinner_category);
            // Starts empty; setCategoryList or initCategories later fill it with ALL plus the
            // categories.
            this.categoryAdapter = new CategoryDropdownAdapter(getContext(), new ArrayList<>());
            spinner.setAdapter(this.categoryAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override // android.widget.AdapterView.OnItemSelectedListener
                public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    // Picking the id already stored in selectedId does nothing. This includes
                    // Android's initial selection of row 0, ALL with id "-1". A new choice calls
                    // resetPaging, empties adapter2, stores the id that beginLoading sends and
                    // starts a load; selectedId is updated only after that call.
                    EmtgCategoryResponse emtgCategoryResponse = (EmtgCategoryResponse) NewsListFragment.this.categoryAdapter.items.get(i);
                    String categoryId = NewsListFragment.this.categoryAdapter.selectedId;
                    String categoryId2 = emtgCategoryResponse.getCategoryId();
                    if (!categoryId2.equals(categoryId)) {
                        NewsListFragment.this.resetPaging();
                        NewsListFragment.this.adapter2.clearItems();
                        NewsListFragment.this.selectedCategoryId = categoryId2;
                        NewsListFragment.this.beginLoading();
                        NewsListFragment.this.categoryAdapter.selectedId = categoryId2;
                    }
                }

                @Override // android.widget.AdapterView.OnItemSelectedListener
                public final void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
        return inflate;
    }

    @Override
    public final void onStopLoading() {
    }

    @Override
    public final void onNewsClick(News news2) {
        // Opens the tapped item's link, using the news title as the page title.
        handleUrl(news2.linkUrl, news2.title);
    }
}
