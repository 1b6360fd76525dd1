/*
 * Fills a home screen from one TopListViewModel: a horizontal fleet row, a schedule list, two
 * banner images, a slideshow pager, a news list and a second pager, with the last two pagers
 * advancing on timers. onAttach creates two loaders that report back to this fragment.
 * onViewCreated wires the adapters and listeners and then calls refreshHome, which either posts
 * cached data or asks the loaders for fresh data. Data arrives in applyHomeData, which fills every
 * section and ends the loading state. Both pager timers share one Handler; they are cancelled in
 * onPause and reposted in onResume.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import analytics.Analytics;

import callbacks.DispatchCallback;

import app.binding2.HomeBaseBinding;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.fragment.SchemeFragment;
import app.ui.fragment.UrlHandlingFragment;

import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.ErrorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;
import jp.co.jalmevel.emtgapp.utils.GlideRequestListener;
import jp.co.jalmevel.emtgapp.utils.ImageLoadCallback;
import jp.co.jalmevel.emtgapp.utils.WrapGlide;

import contract.WhiteListView;
import app.callback.MenuLifecycleListener;
import contract.TopListView;

import app.home2.TopListLoader;
import app.home2.TopListPoster;
import app.home2.WhiteListLoader;

import model.News;

import viewmodel.FleetInfo;
import viewmodel.TopListViewModel;
import viewmodel.WhiteListViewModel;

import mrsgreenapple.app.R;

import app.schedule.ScheduleAdapter;
import app.schedule.ScheduleItem;

import app.store.ApiHolder;
import app.helper.PreferenceStore;
import app.store.ResponseCache;

import unnamed.ClickHandler;

public class HomeFragment extends UrlHandlingFragment
		implements
		TopListView,
		WhiteListView,
		MenuLifecycleListener,
		ScheduleAdapter.OnItemClickListener,
		BannerPagerAdapter.Listener,
		NewsAdapter.NewsClickListener,
		BrotherPagerAdapter.Listener,
		FleetListAdapter.Listener {

    /**
     * Flag given to the HomeDelayedRunnable used as the brother pager's timer task; the animation
     * start and end actions in animateViewsIn pass 1 and 2 instead.
     */
    public static final int DEFAULT_FLAG = 0;

	/**
	 * Assigned in onCreateView; every method below that touches a view goes through it, so they
	 * need the view to exist.
	 */
	public HomeBaseBinding binding;

	/**
	 * Feeds binding.fleetList, the horizontal row of fleet items.
	 */
	public FleetListAdapter topAdapter;
	/**
	 * Feeds binding.scheduleList with ScheduleItem rows built from section 2.
	 */
	public ScheduleAdapter bannerAdapter;
	public BannerPagerAdapter bannerPagerAdapter;
	/**
	 * Feeds binding.newsList with NewsListItem rows built from section 4.
	 */
	public NewsAdapter scheduleAdapter;
	public BrotherPagerAdapter brotherAdapter;
	public app.store.PreferenceStore settings;
	public CategorySpinnerAdapter languageAdapter;

	/**
	 * Stays false until the spinner's first onItemSelected call, which only flips it; only later
	 * selections change the language.
	 */
	public Boolean languageSpinnerReady = Boolean.FALSE;

	/**
	 * Current pages, updated from each pager's onPageSelected; bannerAutoScroll advances from
	 * bannerPage.
	 */
	public int bannerPage, brotherPage;

	/**
	 * The no-argument Handler uses the looper of the thread that builds the fragment; both timer
	 * runnables and both page listeners post to it.
	 */
	public Handler handler = new Handler();
	/**
	 * Makes the banner advance take two ticks: the first visible tick only sets this flag and
	 * reposts, and the next visible tick moves the page.
	 */
	public boolean bannerTimerStarted = false;
	public HomeDelayedRunnable brotherAutoScroll = new HomeDelayedRunnable(this, DEFAULT_FLAG);
	public Runnable bannerAutoScroll = new Runnable() {
		@Override
		public void run() {
			// bannerBounds is the same Rect object as clipBounds, and getLocalVisibleRect
			// overwrites it, so only the method's boolean result decides the branch.
			Rect clipBounds = new Rect();
			binding.scrollView.getHitRect(clipBounds);
			Rect bannerBounds = clipBounds;
			if (binding.bannerPager.getLocalVisibleRect(bannerBounds) && binding.bannerPager.getVisibility() == View.VISIBLE && binding.bannerPager.isAttachedToWindow()) {
				// setCurrentItem fires onPageSelected, which stores the new page and reposts this
				// runnable after 3000 ms, so the loop continues through the listener and not from
				// here.
				if (bannerTimerStarted)
					binding.bannerPager.setCurrentItem(bannerPage + 1, true);
				else {
					bannerTimerStarted = true;
					handler.postDelayed(bannerAutoScroll, 3000);
				}
			} else {
				// While the pager is off screen, detached or hidden, the runnable keeps polling
				// every 3 s, and the flag reset means that after it becomes visible again one full
				// interval passes before the next advance.
				handler.postDelayed(bannerAutoScroll, 3000);
				bannerTimerStarted = false; //Initialize for restart
			}
		}
	};

	/**
	 * Set by onVisibilityChanged; animateViewsIn does nothing while this is false.
	 */
	public boolean visibleToUser = true;

	/**
	 * Sections that animateViewsIn slides in, in stagger order; refreshHome replaces the list when
	 * there is no cached data.
	 */
	public List<View> animatedViews;

    /**
     * Guards refreshHome against starting a second load; cleared by applyHomeData or
     * finishLoading.
     */
    public boolean loading;
	public TopListLoader topPresenter;
    public WhiteListLoader bottomPresenter;
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passed to loadTopList by refreshHome and shortens the animation delay to 500 ms; reset to
     * false when each load finishes.
     */
    public boolean forceRefresh;
	/**
	 * Set on the cached-launch path so that applyHomeData shows the content at once and the bottom
	 * menu, without animating the sections in.
	 */
	public boolean pendingReload = false;

    @Override
    public final void onAttach(Context context) {
        // Both loaders share the application's ApiHolder, and assigning view routes their results
        // to this fragment; this must happen before onViewCreated, whose refreshHome uses
        // topPresenter.
        super.onAttach(context);
        ApiHolder apiHolder = getEmtgApplication().getApiHolder();
        topPresenter = new TopListLoader(apiHolder);
        topPresenter.view = this;
        bottomPresenter = new WhiteListLoader(apiHolder);
        bottomPresenter.view = this;
    }

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = HomeBaseBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops topPresenter's back-reference and the loader itself; refreshHome's cached path
        // checks loader.view before using it.
        topPresenter.view = null;
        topPresenter = null;
    }

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		//GIVEN: there is no saved language
		if (PreferenceStore.getLangCode(getContext()).isEmpty()) {
			PreferenceStore.setLangCode(getContext(), "ja");
		}

		//Settings
	    settings = new app.store.PreferenceStore(getContext().getApplicationContext());

		//Moment top
		LinearLayoutManager momentLayoutManager = new LinearLayoutManager(getContext());
		momentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		topAdapter = new FleetListAdapter(getContext(), this);
		// The fleet row and the lists take their column counts from these assignments: 6 for
		// fleets and 1 each for the schedule and news lists.
		topAdapter.columnCount = 6;
		binding.fleetList.setLayoutManager(momentLayoutManager);
		binding.fleetList.setAdapter(topAdapter);
		// HomeMenuClickListener indexes 0 to 4 and HomeTabClickListener indexes 0 to 2 are spread
		// over the sections; index 4 is wired only in applyHomeData.
		binding.momentMoreButton.setOnClickListener(new HomeMenuClickListener(this, 0));

		bannerAdapter = new ScheduleAdapter(getContext(), this);
		bannerAdapter.columnCount = 1;
		bannerAdapter.endReached = true;
		binding.scheduleList.setFocusable(false);
		binding.scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.scheduleList.setAdapter(bannerAdapter);

		//banner
		binding.bannerPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.home_banner_page_margin));
		bannerPagerAdapter = new BannerPagerAdapter(this);
		binding.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Any page change, whether by swipe or by the timer, restarts the 3 s countdown,
				// so a manual swipe postpones the next automatic advance.
				bannerPage = position;
				handler.removeCallbacks(bannerAutoScroll);
				handler.postDelayed(bannerAutoScroll, 3000);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		binding.bannerPager.setAdapter(bannerPagerAdapter);

		binding.firstTabLink.setOnClickListener(new HomeTabClickListener(this, 0));
		binding.firstMenuLink.setOnClickListener(new HomeMenuClickListener(this, 1));

		binding.secondTabLink.setOnClickListener(new HomeTabClickListener(this, 1));
		scheduleAdapter = new NewsAdapter(getContext(), this);
		scheduleAdapter.columnCount = 1;
		binding.newsList.setFocusable(false);
		binding.newsList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.newsList.setAdapter(scheduleAdapter);

		//Brother pager
		binding.brotherPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.home_brother_page_margin));
		brotherAdapter = new BrotherPagerAdapter(this);
		binding.brotherPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Same restart rule as the banner pager: brotherAutoScroll is reposted 3 s after
				// each page change.
				brotherPage = position;
				handler.removeCallbacks(brotherAutoScroll);
				handler.postDelayed(brotherAutoScroll, 3000);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The start page is half of brotherAdapter.getCount(); for example, 1000 gives page 500. It must
		// be set before setCurrentItem and before the first page callback.
		brotherPage = brotherAdapter.getCount() / 2;
		binding.brotherPager.setAdapter(brotherAdapter);
		binding.brotherPager.setCurrentItem(brotherPage);

		binding.secondMenuLink.setOnClickListener(new HomeMenuClickListener(this, 2));
		binding.thirdTabLink.setOnClickListener(new HomeTabClickListener(this, 2));
		binding.thirdMenuLink.setOnClickListener(new HomeMenuClickListener(this, 3));

		//Customize the loading progress indicator
		int start = ((MainActivity) getActivity()).dpToPx(-40);
		int endOffset = ((MainActivity) getActivity()).dpToPx(48);
		binding.swipeRefresh.setProgressViewOffset(false, start, endOffset);

		binding.swipeRefresh.setOnRefreshListener(new DispatchCallback(this, 18));

		// Starts with an empty item list; the saved language is selected only after the first
		// layout pass.
		languageAdapter = new CategorySpinnerAdapter(getContext(), R.layout.spinner_closed_layout, new ArrayList<>(), 0);
		binding.languageSpinner.setAdapter(languageAdapter);
		binding.languageSpinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Runs once after layout: it selects the saved language without animation and
				// removes itself, so later layouts do not reset the user's choice.
				String savedLang = PreferenceStore.getLangCode(getContext());
				binding.languageSpinner.setSelection(languageAdapter.selectCategory(savedLang), false);
				binding.languageSpinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		binding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The spinner reports its initial selection through this callback; swallowing that
				// first call keeps setup from storing a language and restarting the activity.
				if(!languageSpinnerReady){
					languageSpinnerReady = Boolean.TRUE;
					return;
				}

				// Fall back to Japanese when the selected row has no category
				int index = (int) id;
				ArrayList<?> categories = languageAdapter.items;
				String value;
				if (categories != null && index >= 0 && index < categories.size()) {
					value = ((LanguageItem) languageAdapter.items.get(index)).code;
				} else {
					value = "ja";
				}
				PreferenceStore.setLangCode(getContext(), value);
				languageAdapter.selectCategory(value);

				//Load new language
				topPresenter.loadTopList(true, getContext());
                Activity activity = requireActivity();
                if (activity != null) {
                    PreferenceStore.setHideSplash(getContext(), true);
                    activity.finish();
                    activity.startActivity(MainActivity.createClearTaskIntent(getContext()));
                }
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		binding.languageSpinner.setSelection(0);

        // The order sets the stagger: the view at index i starts i * 100 ms after the base delay.
        animatedViews = Arrays.asList(binding.topSection, binding.middleSection, binding.secondBannerImage, binding.bottomSection);
		refreshHome();
		// Runs after refreshHome, so it also hides the container that the cached branch made
		// visible; on that branch applyHomeData sets it visible again once the posted data
		// arrives.
		binding.contentContainer.setVisibility(View.INVISIBLE);
	}

    @Override
    public final void onDestroy() {
        if (disposables != null) {
            // The container is disposed and nulled before super.onDestroy; the null check lets a
            // second call pass.
            disposables.dispose();
            disposables = null;
        }
        super.onDestroy();
    }

    public final void refreshHome() {
		// Returns early while a load is in progress, so a pull-to-refresh during loading does not
		// start a second request.
		if (loading)
			return;

		loading = true;
		binding.swipeRefresh.setRefreshing(true);

		String.valueOf(AppConfig.launchMode);
		// Launch mode 1 takes the cached path once; setting the mode to 3 at the end sends every
		// later refresh to the network branch.
		if (AppConfig.launchMode == 1) {
			binding.contentContainer.setVisibility(View.VISIBLE);
			pendingReload = true;
			// Show the cached home data, if any
			TopListLoader loader = topPresenter;
			Context context = getContext();
			boolean used = false;
			// loader.view is non-null only between onAttach and onDetach, so a detached fragment
			// never receives cached data.
			if (loader.view != null) {
				EmtgTopHomeResponse response = new EmtgTopHomeResponse();
				// The cached top list is required; the fleet list and the blog writer are copied
				// as they are, whatever their values.
				List<EmtgTopResponse> cachedTop = ResponseCache.getInstance().getTopList(context);
				if (cachedTop != null) {
					response.setFleet(ResponseCache.getInstance().getFleetList(context));
					response.setTop(cachedTop);
					response.setBlogWriter(ResponseCache.getInstance().blogWriter);
					TopListViewModel homeData = new TopListViewModel(response);
					// Posting to the main looper with a 100 ms delay hands the data to
					// TopListPoster after onViewCreated has returned, instead of during view
					// setup.
					new Handler(Looper.getMainLooper()).postDelayed(new TopListPoster(loader, homeData), 100L);
					used = true;
				}
			}
			if (!used) {
				// With no cache, topSection is left out of the animated set, and finishLoading
				// ends the loading state without any data.
				animatedViews = Arrays.asList(binding.middleSection, binding.secondBannerImage, binding.bottomSection);
				ErrorFactory.create(null);
				finishLoading();
			}
			AppConfig.launchMode = 3;
		} else {
			// The white list is requested only when urlsEnabled is false; its result arrives in
			// onWhiteListLoaded.
			if (!AppIdentity.INSTANCE.urlsEnabled) {
				bottomPresenter.loadWhiteList();
			}
			topPresenter.loadTopList(forceRefresh, getContext());
			long currentTime = System.currentTimeMillis();
			// Stores the time of this network refresh in the preferences; forceReload does the
			// same.
			PreferenceStore.setHomeRefresh(getContext(), currentTime);
		}
	}

	/**
	 * Unlike refreshHome, this skips the loading guard and the refresh indicator and always forces
	 * a reload.
	 */
	public final void forceReload() {
		topPresenter.loadTopList(true, getContext());
		long currentTime = System.currentTimeMillis();
		PreferenceStore.setHomeRefresh(getContext(), currentTime);
	}

	@Override
	public final void onTabSelected() {

	}

	@Override
	public final void onTabUnselected() {

	}

	/**
	 * Section numbers passed to getTopInfo pick the content: 1 banners, 2 schedule, 3 slideshow, 4
	 * news, 5 brother pager.
	 */
	public final void applyHomeData(TopListViewModel data) {
		//Set the top tabs
		ArrayList<FleetItem> items = new ArrayList<>();
		List<TopListViewModel.TopListFleetInfo> tabs = data.topFleetList;

		// This inserts into data.topFleetList itself. Applying the same TopListViewModel twice adds a second
		// MOMENT tab.
		tabs.add(0, new TopListViewModel.TopListFleetInfo(
				"",
				"MOMENT",
				"",
				"",
				new ArrayList<>()
		));
		// The MOMENT entry added above has writerId "" and becomes type 1, and the rest become
		// type 2; a writerId that is not a decimal integer makes parseInt throw
		// NumberFormatException.
		for (TopListViewModel.TopListFleetInfo tab : tabs) {
			FleetInfo fleetData = new FleetInfo(tab.writerId, tab.writerName, tab.writerImage, tab.detailUrl, tab.publicBlogId);
			FleetItem item;
			if (tab.writerId == "") {
				item = new FleetItem(fleetData, 1);
			}
			else {
				Integer.parseInt(tab.writerId);
				item = new FleetItem(fleetData, 2);
			}
			items.add(item);
		}
		topAdapter.setItems(items);

		//BANNERS
		List<TopListViewModel.TopInfo.TopItem> banners = data.getTopInfo(1).itemList;
		// One banner shows in the first image with a rectangle placeholder and a second uses the
		// logo placeholder; for example, a single banner leaves secondBannerImage GONE, and
		// nothing here makes it visible again.
		if (banners.size() > 0) {
			loadThumbnail(binding.firstBannerImage, banners.get(0), R.drawable.empty_dummy_thumbnail_image_rectangle);
		}
		else {
			binding.firstBannerImage.setVisibility(View.GONE);
		}
		if (banners.size() > 1) {
			loadThumbnail(binding.secondBannerImage, banners.get(1), R.drawable.logo);
		}
		else {
			binding.secondBannerImage.setVisibility(View.GONE);
		}

		//NEW SCHEDULE Section
		TopListViewModel.TopInfo scheduleSection = data.getTopInfo(2);
		List<ScheduleItem> bannerItems = new ArrayList<>();
		for (TopListViewModel.TopInfo.TopItem item : scheduleSection.itemList) {
			// Schedule rows reuse News with empty strings in the unused fields; every row gets
			// type 1.
			News scheduleNews = new News(
				item.id, item.categoryName, item.title, "", item.startTime, "", item.place, "", item.thumbnail, item.detailUrl);
			ScheduleItem bannerItem = new ScheduleItem(scheduleNews, 1);
			bannerItems.add(bannerItem);
		}
		bannerAdapter.setItems(bannerItems);

        //whatsnew SLIDESHOW Section
		TopListViewModel.TopInfo slideSection = data.getTopInfo(3);
		int size = slideSection.itemList.size();
		bannerPagerAdapter.items.clear();
		bannerPagerAdapter.items.addAll(slideSection.itemList);
		bannerPagerAdapter.notifyDataSetChanged();
		// The start page is the slide count times 3000; for example, 4 slides give page 12000 and
		// 0 slides give page 0, reached without a smooth scroll before the timer restarts.
		bannerPage = (size * 3000);
		binding.bannerPager.setCurrentItem(bannerPage, false);
		handler.removeCallbacks(bannerAutoScroll);
		handler.postDelayed(bannerAutoScroll, 3000);

		TopListViewModel.TopInfo section = data.getTopInfo(4);
		ArrayList<NewsListItem> newsItems = new ArrayList<>();
		for (TopListViewModel.TopInfo.TopItem item : section.itemList) {
			News news = new News(
				item.id, item.categoryName, item.title, "", item.startTime, "", item.place, "", item.thumbnail, item.detailUrl);
			NewsAdapter.ViewType type = NewsAdapter.ViewType.NEWS_CONTENT;
			// Each news id must parse as an int or parseInt throws; category is set only when
			// section 4 has at least one item.
			scheduleAdapter.category = "news";
			int id = Integer.parseInt(item.id);
			NewsListItem newsListItem = new NewsListItem(news, id, type);
			newsItems.add(newsListItem);
		}
		scheduleAdapter.setItems(newsItems);

		//brother banner
		TopListViewModel.TopInfo brotherSection = data.getTopInfo(5);
		brotherAdapter.items.clear();
		brotherAdapter.items.addAll(brotherSection.itemList);
		brotherAdapter.notifyDataSetChanged();
		brotherAdapter.activity = getActivity();
		handler.removeCallbacks(brotherAutoScroll);
		handler.postDelayed(brotherAutoScroll, 3000);

		binding.fourthMenuLink.setOnClickListener(new HomeMenuClickListener(this, 4));

		// The cached-launch path reveals the content and the bottom menu without animation and
		// clears the flag, so the next data set animates in.
		if (pendingReload) {
			pendingReload = false;
			binding.contentContainer.setVisibility(View.VISIBLE);
			binding.scrollView.scrollTo(0, 0);
			((MainActivity) getActivity()).binding.bottomMenu.show();
		} else {
			animateViewsIn();
		}
		// Same ending as finishLoading: loading cleared, indicator stopped, forceRefresh reset.
		loading = false;
		binding.swipeRefresh.setRefreshing(false);
		forceRefresh = false;
	}

	@Override
	public final void onWhiteListLoaded(WhiteListViewModel data) {
		ArrayList<String> urls = new ArrayList<>();
		boolean needsEnable = false;
		// An empty server list falls back to the bundled resource array with needsEnable false;
		// otherwise only entries of type "1" or "7" are kept, so types 1, 2 and 7 yield two URLs.
		if (data.whiteList.size() == 0) {
			//Load from resource entries_browse_white_list
			TypedArray uris = getContext().getResources().obtainTypedArray(R.array.entries_browse_white_list);
			for (int index = 0; index < uris.length(); index++) {
				urls.add(uris.getString(index));
			}
		} else {
			for (int index = 0; index < data.whiteList.size(); index++) {
				WhiteListViewModel.WhiteListInfo entry = (WhiteListViewModel.WhiteListInfo) data.whiteList.get(index);
				if (entry.type.equals("1") || entry.type.equals("7")) {
					urls.add(entry.url);
				}
			}
			needsEnable = true;
		}
		AppIdentity.setAllowedUrls(urls, needsEnable);
	}

	/**
	 * Ends a load that brought no data, with the same state reset as the end of applyHomeData.
	 */
	public final void finishLoading() {
		animateViewsIn();
		loading = false;

		binding.swipeRefresh.setRefreshing(false);
		forceRefresh = false;
	}



	public final void animateViewsIn() {
		if (!visibleToUser) {
			return;
		}

		binding.scrollView.scrollTo(0, 0);
		// Example for four views without a forced refresh: they start at 1000, 1100, 1200 and 1300
		// ms and each slides from screen height to 0 over 600 ms.
		int delay = forceRefresh ? 500 : 1000;
		for (int i = 0; i < animatedViews.size(); i++) {
			View view = animatedViews.get(i);
			//Slide from the bottom of screen to its final position
			int screenHeight = ((MainActivity) getActivity()).getResources().getDisplayMetrics().heightPixels;
			view.setTranslationY(screenHeight);
			((MainActivity) getActivity()).moveBottomMenu(1);

			view.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setDuration(600).setStartDelay(i * 100 + delay).withStartAction(new HomeDelayedRunnable(this, 1)).withEndAction(new HomeDelayedRunnable(this, 2)).start();
		}
	}

	@Override
	public final void handleScheme(SchemeFragment.SchemeType type, String url, String hash) {

	}

	public final void onBannerItemClick(TopListViewModel.TopInfo.TopItem item) {
		// Section 2 logs a home/banner event with the URL before the link is opened.
		logAnalytics(2, item.detailUrl);
		handleUrl(item.detailUrl, item.title);
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		visibleToUser = visible;
		if (visible) {
			setFavoriteState(settings.hasActivePush(getContext()));
		}
	}

	@Override
	public final void onNewsClick(News news) {
		handleUrl(news.linkUrl, news.title);
	}

	public final void onRefreshChanged(boolean started) {

	}

	@Override
	public final void onPause() {
		super.onPause();
		// Both timers are removed so that neither runs while paused; onResume removes each before
		// reposting, so only one copy of each is queued.
		handler.removeCallbacks(brotherAutoScroll);
		handler.removeCallbacks(bannerAutoScroll);
	}

	@Override
	public final void onResume() {
		super.onResume();
		handler.removeCallbacks(brotherAutoScroll);
		handler.postDelayed(brotherAutoScroll, 3000);
		handler.removeCallbacks(bannerAutoScroll);
		handler.postDelayed(bannerAutoScroll, 3000);

		setFavoriteState(settings.hasActivePush(getContext()));

		//Actions to run when the app moves to the foreground or background
		EMTGApplication application = getEmtgApplication();
		// The instanceof check is false for null, so no listener is set when getEmtgApplication
		// returns null; otherwise the listener is replaced on each resume.
		if (application instanceof EMTGApplication) {
			application.appStateListener =
				new EMTGApplication.AppStateListener() {
					@Override
					public void onForeground() {
						setFavoriteState(true);
					}

					@Override
					public void onBackground() {
						// Going to the background clears the indicator and the incoming-push flag;
						// coming to the foreground marks it active.
						setFavoriteState(false);
						settings.setPushIncoming(false);
					}
				};
		}
	}

	public final void setFavoriteState(boolean active) {
		binding.pushIndicator.setSelected(active);
	}

	public final void loadThumbnail(ImageView imageView, TopListViewModel.TopInfo.TopItem bannerItem, int rid) {
		String imageUrl = bannerItem.image;
		String extension = "";
		// Extension is the text after the last dot, so "a.gif" gives "gif" while "a." or a URL
		// with no dot gives "".
		int index = imageUrl.lastIndexOf('.');
		if (index != -1 && (index < imageUrl.length() - 1)) {
			extension = imageUrl.substring(index + 1);
		}
		ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
		int measuredWidth = imageView.getMeasuredWidth();
		// Height follows the item's aspect ratio at the view's measured width; for example,
		// 300x100 at width 900 gives 300, and an unmeasured view gets height 0.
		float ratio = (float)bannerItem.height / (float)bannerItem.width;
		int measuredHeight = (int)(ratio * (float)measuredWidth);
		layoutParams.height = measuredHeight;

		imageView.setOnClickListener(new ClickHandler(this, bannerItem, 3));

		int placeHolderId = rid;
		// Upper-casing with Locale.ROOT makes the GIF check independent of the device locale.
		if (extension.toUpperCase(Locale.ROOT).equals("GIF")) {
			// When rid is 0, a square view gets the square placeholder and any other view gets the
			// rectangle placeholder.
			if (placeHolderId == 0) {
				placeHolderId = (imageView.getWidth() == imageView.getHeight()) ? R.drawable.empty_dummy_thumbnail_image_square : R.drawable.empty_dummy_thumbnail_image_rectangle;
			}
			Context context = imageView.getContext();
			WrapGlide glide = new WrapGlide(context);
			glide.url = imageUrl;
			(glide.request = Glide.with(context).load(imageUrl)).placeholder(placeHolderId);
			ImageLoadCallback callback = new ImageLoadCallback(imageUrl, imageView, placeHolderId);
			glide.request.listener(new GlideRequestListener(glide, callback));
			// GIFs load through WrapGlide with a 7-day cache and fitCenter; other formats go
			// through GlideImageLoader with the same placeholder.
			glide.setCacheDuration(WrapGlide.CacheDuration.DAY_7);
			glide.request.fitCenter();
			glide.load(imageView);
		} else {
			GlideImageLoader.load(imageView, imageUrl, placeHolderId);
		}
	}

	public final void refreshList() {
		// The null check allows calls before onViewCreated has created the adapter.
		if (topAdapter != null)
			topAdapter.notifyDataSetChanged();
	}

	/**
	 * The moment opened from this screen has been closed: the fleet circles are redrawn, so their
	 * viewed state follows the moments just seen.
	 */
	public final void closeMoment() {
		refreshList();
	}

	public final void logAnalytics(int section, String value) {
		String category = "";
		String action = "";
		// Sections 1 and 4 log an event and then a screen, section 3 logs only the news event,
		// section 2 always logs under "home", and other numbers log nothing.
		switch (section) {
			case 1:
				category = "schedule";
				action = "schedulemore";
				break;
			case 2:
				category = "home";
				action = "banner";
				break;
			case 3:
				category = "news";
				action = "whatsnewmore";
				break;
			case 4:
				category = "fcmenu";
				action = "standbyyoumore";
		}
		// Section 0 has no case, so category is still empty when logScreen receives it.
		if (section == 0) {
			Analytics.logScreen(category);
			return;
		}

		if (section == 2) {
			Analytics.logEvent("home", action, value);
			return;
		}

		if (action.isEmpty()) {
			return;
		}
		Analytics.logEvent(category, action, value);

		//For only News items
		if (category.equals("news"))
			return;

		Analytics.logScreen(category);
	}
}
