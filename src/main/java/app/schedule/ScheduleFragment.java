/*
 * Shows one month of schedule entries, filtered by the category picked in a spinner. currentMonth,
 * previousMonth and nextMonth stay one month apart and feed the header labels in refreshCalendar.
 * Like a category change, refreshCalendar resets paging, clears the adapter and calls
 * beginLoading. beginLoading requests the category list and one schedule page for the month, each
 * from ResponseCache when it can, and passes results to NewsEventHandler objects on the presenter.
 * onNewsLoaded turns a page into rows, appending after the first page. onAttach and onCreate must
 * run before onCreateView, which makes the first load.
 */
package app.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.BaseDataBinding;

import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.PreferenceStore;

import app.home.CategorySpinnerAdapter;

import app.home2.NewsEventHandler;
import app.home2.NewsPresenter;

import app.store.ApiHolder;
import app.store.ResponseCache;

import app.ui.fragment.BaseRecyclerFragment;
import app.ui.fragment.FragmentTouchListener;
import app.ui.fragment.SchemeFragment;

import cache.CacheWriter;

import app.callback.MenuLifecycleListener;
import callback.NewsFragmentCallbacks;

import events.AppEventBus;
import events.ReloadEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import video.VideoHandler;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgScheduleCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgScheduleSubCategoryResponse;

import model.News;

import mrsgreenapple.app.R;

import paging.NewsPage;

import ui.clicks.PrimaryClickDispatcher;

import analytics.Analytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleFragment extends BaseRecyclerFragment implements NewsFragmentCallbacks, ScheduleAdapter.OnItemClickListener, MenuLifecycleListener {

    /**
     * Passed as the action code to the list's FragmentTouchListener.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Month being shown; beginLoading formats it as "yyyyMM" for the request and cache key, and
     * only its year and month are saved across recreation.
     */
    public Calendar currentMonth;
    public Calendar previousMonth;
    public Calendar nextMonth;
    public NewsPresenter presenter;
    public CategorySpinnerAdapter categoryAdapter;
    public ScheduleAdapter adapter3;
    public BaseDataBinding binding2;
    /**
     * "-1" means no category picked; beginLoading then sends the default category_id[] parameter
     * list instead of a single id.
     */
    public String selectedCategoryId = "-1";
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set once in onCreate and compared only by year and month in refreshCalendar to decide
     * whether the today button shows.
     */
    public Calendar today;

    /**
     * Redraws the month header from the three calendars and restarts loading; callers move all
     * three calendars together before calling it.
     */
    public final void refreshCalendar() {
        // The MONTH field is zero-based, hence the +1, e.g. March shows as
        // "2024/03"-style text with month 03.
        binding2.monthTitle.setText(String.format(Locale.US, "%d/%02d", currentMonth.get(Calendar.YEAR), currentMonth.get(Calendar.MONTH) + 1));
        binding2.prevYearText.setText(String.valueOf(previousMonth.get(Calendar.YEAR)));
        binding2.prevMonthText.setText(String.format(Locale.US, "%02d", previousMonth.get(Calendar.MONTH) + 1));
        binding2.nextYearText.setText(String.valueOf(nextMonth.get(Calendar.YEAR)));
        binding2.nextMonthText.setText(String.format(Locale.US, "%02d", nextMonth.get(Calendar.MONTH) + 1));
        // Paging is reset and the rows cleared before beginLoading, so loading starts over for the
        // new month instead of appending to the old one.
        resetPaging();
        this.adapter3.clearItems();
        beginLoading();
        int visibility;
        // Both year and month must match today for the button to hide; INVISIBLE keeps its layout
        // space, so the header does not shift.
        if (today.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR) && today.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH)) {
            visibility = View.INVISIBLE;
            binding2.todayButton.setVisibility(visibility);
        } else {
            visibility = View.VISIBLE;
            binding2.todayButton.setVisibility(visibility);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The presenter gets this fragment as its view, and onDetach drops that link again.
        this.presenter = new NewsPresenter(app.getApiHolder());
        this.presenter.view = this;
        // The reload subscription is kept in disposables so onDetach can dispose it.
        this.disposables.add(AppEventBus.INSTANCE
                .toObservable(ReloadEvent.class).subscribe(VideoHandler.onReload));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.currentMonth = Calendar.getInstance();
        this.today = Calendar.getInstance();
        // Restores the month saved by onSaveInstanceState, zero-based as Calendar.MONTH stores it.
        if (bundle != null) {
            int month = bundle.getInt("currentMonth");
            int year = bundle.getInt("currentYear");
            // The day is set to 1 first, so restoring a month shorter than today's day number,
            // such as day 31 into a 30-day month, does not roll into the following month.
            this.currentMonth.set(Calendar.DAY_OF_MONTH, 1);
            this.currentMonth.set(Calendar.MONTH, month);
            this.currentMonth.set(Calendar.YEAR, year);
        }

        // Neighbours are clones shifted by one month; Calendar.add clamps the day, so from a 31st
        // a 30-day previous month lands on its 30th.
        this.previousMonth = (Calendar) this.currentMonth.clone();
        this.nextMonth = (Calendar) this.currentMonth.clone();
        this.previousMonth.add(Calendar.MONTH, -1);
        this.nextMonth.add(Calendar.MONTH, 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false, null);
        // Action 0 on the header goes back; action 1 on the next-month button advances all three
        // calendars.
        this.binding2.headerBack.headerLayout.setOnClickListener(new ClickHandler(this, 0));
        this.binding2.todayButton.setOnClickListener(new PrimaryClickDispatcher(this, 4));
        this.binding2.nextMonthButton.setOnClickListener(new ClickHandler(this, 1));
        this.binding2.emptyView.setVisibility(View.GONE);
        Context context = this.getContext();
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter(context, this);
        this.adapter3 = scheduleAdapter;
        this.adapter3.columnCount = 1;
        // The inherited recyclerView, adapter and refreshLayout fields are pointed at this
        // layout's views before the inherited listeners are attached to them.
        this.recyclerView = this.binding2.scheduleList;
        this.adapter = this.adapter3;
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.recyclerView.setOnTouchListener(new FragmentTouchListener(this, DEFAULT_CODE));
        this.refreshLayout = this.binding2.swipeRefresh;
        this.refreshLayout.setOnRefreshListener(refreshListener);
        this.binding2.scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding2.scheduleList.setAdapter(this.adapter3);
        // Starts the first load, which needs the presenter from onAttach and the calendars from
        // onCreate.
        this.refreshCalendar();
        return this.binding2.getRoot();
    }

    @Override
    public final void onDetach() {
        // Cleared so the presenter holds no reference to the detached fragment.
        NewsPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.view = null;
        }

        CompositeDisposable currentDisposables = this.disposables;
        if (currentDisposables != null) {
            currentDisposables.dispose();
            this.disposables = null;
        }

        super.onDetach();
    }

    @Override
    public final void onRetry() {
        // Retry only ends the refresh state; no request is sent here.
        this.stopRefreshing();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Month is stored zero-based and read back unchanged in onCreate.
        bundle.putInt("currentMonth", this.currentMonth.get(Calendar.MONTH));
        bundle.putInt("currentYear", this.currentMonth.get(Calendar.YEAR));
    }

    @Override
    public final void onTabSelected() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only the MONTH field is compared with now. A change resets all three calendars to the
        // current month and reloads; otherwise the list just scrolls back to the top. In both
        // branches the spinner returns to its first entry, and through onItemSelected that reloads
        // only if the category id differs.
        if (visible) {
            if (this.currentMonth.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
                this.currentMonth = Calendar.getInstance();
                this.previousMonth = (Calendar) this.currentMonth.clone();
                this.nextMonth = (Calendar) this.currentMonth.clone();
                this.previousMonth.add(Calendar.MONTH, -1);
                this.nextMonth.add(Calendar.MONTH, 1);
                this.refreshCalendar();
                this.binding2.categorySpinner.setSelection(0);
            } else {
                this.binding2.categorySpinner.setSelection(0);
                this.binding2.scheduleList.scrollToPosition(0);
            }
        }

    }

    @Override
    public final void initCategories() {
        // Only an empty spinner adapter is given an empty category list; one already filled is
        // kept.
        if (this.categoryAdapter.getCount() == 0) {
            this.categoryAdapter.setCategories(new ArrayList());
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner starts with no categories; setCategoryList fills it later.
        this.categoryAdapter = new CategorySpinnerAdapter(this.getContext(), 0, new ArrayList(), 1);
        this.binding2.categorySpinner.setAdapter(this.categoryAdapter);
        this.binding2.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                EmtgCategoryResponse response = (EmtgCategoryResponse) categoryAdapter.items.get(position);
                String selected = categoryAdapter.selectedValue;
                String categoryId = response.getCategoryId();
                // Reselecting the current category does nothing; only a new id resets paging and
                // reloads.
                if (!categoryId.equals(selected)) {
                    resetPaging();
                    adapter3.clearItems();
                    // selectedCategoryId is set before beginLoading, which reads it to build the
                    // request; selectedValue is updated after, so the next selection compares
                    // against this id.
                    selectedCategoryId = categoryId;
                    beginLoading();
                    categoryAdapter.selectedValue =  categoryId;
                    Analytics.logEvent("schedule", "filter", "");
                }

            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public final boolean beginLoading() {
        // When the base beginLoading returns true, this returns false without any request;
        // otherwise it sends the category and schedule requests and returns true.
        if (super.beginLoading()) {
            return false;
        } else {
            NewsPresenter categoryPresenter = this.presenter;
            boolean refreshCategories = this.refreshing;
            Context context = this.getContext();
            ApiHolder categoryApiHolder = categoryPresenter.apiHolder;
            ResponseCache categoryCache = ResponseCache.getInstance();
            // While refreshing, the cached categories are cleared, so the API is asked again.
            if (refreshCategories) {
                categoryCache.scheduleCategories.clear();
            }
            Observable categoryRequest;
            if (!categoryCache.scheduleCategories.isEmpty()) {
                // answer from the cached categories instead of the API
                ArrayList categories = categoryCache.scheduleCategories;
                // The cached sub-categories are wrapped in a freshly built response, so both paths
                // emit the same type.
                EmtgScheduleCategoryResponse response = new EmtgScheduleCategoryResponse();
                EmtgScheduleSubCategoryResponse subCategoryResponse = new EmtgScheduleSubCategoryResponse();
                subCategoryResponse.setSubCategories(categories);
                response.setSubCategory(subCategoryResponse);
                categoryRequest = Observable.just(response);
            } else {
                String.valueOf(AppConfig.launchMode);
                categoryRequest = categoryApiHolder.api.getScheduleCategory("2.6.1", AppIdentity.getAid(),
                        AppIdentity.INSTANCE.uid, "", "286", "415", "1", "1", PreferenceStore.getLangCode(context));
            }
            Scheduler ioScheduler = Schedulers.io();
            // The request runs on the io scheduler and delivers on the main thread;
            // VideoHandler.onCategoryResponse sees each response before the handlers built with
            // code 7.
            categoryRequest.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).doOnNext(VideoHandler.onCategoryResponse)
                    .subscribe(new NewsEventHandler(categoryPresenter, 7), new NewsEventHandler(categoryPresenter, 7));

            String categoryId = this.selectedCategoryId;
            boolean refreshSchedule = this.refreshing;
            this.binding2.emptyView.setVisibility(View.GONE);
            NewsPresenter schedulePresenter = this.presenter;
            Date time = this.currentMonth.getTime();
            List categoryIds;
            // The "-1" default sends the default category_id[] list; any other id is sent as a
            // one-element list.
            if (categoryId.equals("-1")) {
                categoryIds = (List) AppIdentity.getDefaultParam("category_id[]");
            } else {
                categoryIds = new CategoryList(categoryId);
            }

            // Requested pages are one-based, so pageIndex 0 asks for page "1".
            String page = String.valueOf(this.pageIndex + 1);
            Context scheduleContext = this.getContext();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            // Only year and month go into the string; for example, month index 2 gives "03" as its
            // last two digits.
            String month = new SimpleDateFormat("yyyyMM", Locale.US).format(calendar.getTime());
            ApiHolder scheduleApiHolder = schedulePresenter.apiHolder;
            ResponseCache scheduleCache = ResponseCache.getInstance();
            // The key combines month and category ids, so each month and category pair caches its
            // own pages, and refreshing clears only this key.
            String cacheKey = ResponseCache.buildKey(month, categoryIds);
            if (refreshSchedule) {
                scheduleCache.clearNews(cacheKey);
            }
            Observable scheduleRequest;
            // A page already cached for this key with the page size of 100 is replayed through
            // Observable.just instead of calling the API.
            if (scheduleCache.hasPage((List) scheduleCache.newsByKey.get(cacheKey), page, "100")) {
                scheduleRequest = Observable.just(scheduleCache.getPage(cacheKey, page, "100"));
            } else {
                String.valueOf(AppConfig.launchMode);
                // no category or category "11" uses the plain schedule list
                scheduleRequest = categoryIds.size() > 0 && !((String) categoryIds.get(0)).equals("11")
                        ? scheduleApiHolder.api.getScheduleListFromCategory("2.6.1", AppIdentity.getAid(),
                        AppIdentity.INSTANCE.uid, "", "286", "415", "1", "1", categoryIds, "1", month,
                        (String) AppIdentity.getDefaultParam("order"), PreferenceStore.getLangCode(scheduleContext), page, "100")
                        : scheduleApiHolder.api.getScheduleList("2.6.1", AppIdentity.getAid(),
                        AppIdentity.INSTANCE.uid, "", "286", "415", "1", "1", categoryIds, month,
                        (String) AppIdentity.getDefaultParam("order"), PreferenceStore.getLangCode(scheduleContext), page, "100");
            }
            // CacheWriter sees each response for this month and category list before the handlers.
            // A NewsEventHandler with code 2 serves onNext and onError, and one with code 3 serves
            // onComplete and onSubscribe.
            scheduleRequest.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).doOnNext(new CacheWriter(month, categoryIds, 11))
                    .subscribe(new NewsEventHandler(schedulePresenter, 2), new NewsEventHandler(schedulePresenter, 2),
                            new NewsEventHandler(schedulePresenter, 3), new NewsEventHandler(schedulePresenter, 3));
            return true;
        }
    }

    @Override
    public final void handleScheme(SchemeFragment.SchemeType type, String target, String extra) {
    }

    @Override
    public final void onNewsLoaded(NewsPage page) {
        // Every News in the page becomes an entry row of type 1.
        ArrayList<ScheduleItem> scheduleItems = new ArrayList();
        for (News news : (ArrayList<News>) page.news) {
            scheduleItems.add(new ScheduleItem(news, 1));
        }

        // The first page replaces all rows through setItems; later pages are appended in place.
        if (this.pageIndex == 0) {
            this.adapter3.setItems(scheduleItems);
        } else {
            ScheduleAdapter scheduleAdapter = this.adapter3;
            // An empty later page changes no rows, though the page index still advances below.
            if (!scheduleItems.isEmpty()) {
                // drop the trailing space row before appending the next page
                if (!scheduleAdapter.rows.isEmpty()) {
                    ArrayList currentItems = scheduleAdapter.rows;
                    currentItems.remove(currentItems.size() - 1);
                }

                // lastIndex points at the last entry of the earlier pages, so addDateDividers
                // compares its day with the first new entry; if both fall on the same day, no
                // divider goes between the pages.
                int lastIndex = scheduleAdapter.rows.size() - 1;
                scheduleAdapter.rows.addAll(scheduleItems);
                scheduleAdapter.addDateDividers(lastIndex);
                if (!scheduleAdapter.endReached) {
                    scheduleAdapter.rows.add(new ScheduleItem((News) null, 3));
                }

                scheduleAdapter.notifyDataSetChanged();
            }
        }

        this.currentMonth.get(Calendar.MONTH);
        Calendar.getInstance().get(Calendar.MONTH);
        // The page index advances and refreshing stops after every load, empty or not.
        this.incrementPage();
        this.stopRefreshing();
    }

    @Override
    public final void onSelectedChanged(boolean visible){

    }


    @Override
    public final void onNewsClick(News news) {
        // Opens the entry's link URL, passing its title along.
        this.handleUrl(news.linkUrl, news.title);
    }

    @Override
    public final void setCategoryList(List<EmtgCategoryResponse> categories) {
        // Replaces the spinner's categories with the received list.
        this.categoryAdapter.setCategories(categories);
    }

    @Override
    public final void onStopLoading() {
        int visibility;
        // The empty view shows only when the adapter holds no rows, for example after clearItems
        // with no page loaded since.
        if (this.adapter3.getItemCount() > 0) {
            visibility = View.GONE;
            this.binding2.emptyView.setVisibility(visibility);

        } else {
            visibility = View.VISIBLE;
            this.binding2.emptyView.setVisibility(visibility);

        }
        stopRefreshing();

    }
}
