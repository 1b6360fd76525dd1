/*
 * A base fragment that hosts a RecyclerView inside a SwipeRefreshLayout, with paging and loading
 * flags shared by the scroll listener, the refresh listener and the helper methods. onCreateView
 * inflates the binding once and reuses it on later calls. It sets a linear layout manager, the
 * adapter from createAdapter, an optional header from createHeaderView, and whatever setupViews
 * adds. Scrolling copies layout positions into the adapter and, at the bottom of the list, calls
 * beginLoading while canLoadMore is set. Pull-to-refresh resets paging, clears the adapter cache
 * and starts a load. A refresh is skipped while loading or refreshing is set, and stopRefreshing
 * clears both flags.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.RecyclerRefreshBaseBinding;

import app.callback.AnimationMode;
import app.callback.MenuClickListener;
import app.callback.VisibilityListener;

import app.store.PreferenceStore;

import java.util.Objects;

import mrsgreenapple.app.R;

public class BaseRecyclerFragment extends UrlHandlingFragment implements VisibilityListener {
    public RecyclerRefreshBaseBinding binding;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * onCreateView assigns this as the adapter's callback, so each item click passes its index to
     * loadPage. loadPage is empty here and does nothing until overridden.
     */
    public MenuClickListener pageListener = new MenuClickListener() {
        @Override
        public final void onItemClick(int i) {
            BaseRecyclerFragment.this.loadPage(i);
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int visiblePosition;
            if (BaseRecyclerFragment.this.adapter != null) {
                int childCount = recyclerView.getChildCount();
                int itemCount = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Staggered grid managers, and any manager that is not a LinearLayoutManager, are
                // skipped entirely, so neither position tracking nor loading more happens for
                // them.
                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                    if (layoutManager instanceof GridLayoutManager) {
                        // The same findFirstVisibleItemPosition() call is made on both Grid and Linear managers; the Grid
                        // branch is checked first because GridLayoutManager extends
                        // LinearLayoutManager.
                        itemCount = layoutManager.getItemCount();
                        visiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    } else {
                        if (!(layoutManager instanceof LinearLayoutManager)) {
                            return;
                        }
                        itemCount = layoutManager.getItemCount();
                        visiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // This copies the first visible position, the number of attached child views
                    // and the total item count into the adapter. For example, 5 rows on screen
                    // starting at position 12 of 40 items store anchorPosition 12, lastPosition 5
                    // and focusPosition 40.
                    GridAdapter gridAdapter = BaseRecyclerFragment.this.adapter;
                    int currentAnchor = gridAdapter.anchorPosition;
                    if (currentAnchor != visiblePosition) {
                        gridAdapter.anchorPosition = visiblePosition;
                    }
                    int currentLast = gridAdapter.lastPosition;
                    if (currentLast != childCount) {
                        gridAdapter.lastPosition = childCount;
                    }
                    int currentFocus = gridAdapter.focusPosition;
                    if (currentFocus != itemCount) {
                        gridAdapter.focusPosition = itemCount;
                    }
                    // Loads more once the list can no longer scroll down
                    if (!recyclerView.canScrollVertically(1)) {
                        BaseRecyclerFragment baseRecyclerFragment = BaseRecyclerFragment.this;
                        if (baseRecyclerFragment.canLoadMore) {
                            baseRecyclerFragment.beginLoading();
                            return;
                        }
                    }
                }
            }
        }
    };

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
            BaseRecyclerFragment baseRecyclerFragment = BaseRecyclerFragment.this;
            // A refresh is ignored while a load or another refresh is running, so repeated pull
            // gestures do not stack.
            if (!baseRecyclerFragment.refreshing && !baseRecyclerFragment.loading) {
                baseRecyclerFragment.resetPaging();
                SwipeRefreshLayout swipeRefreshLayout = BaseRecyclerFragment.this.refreshLayout;
                // The refreshing flag and the disabled swipe gesture are set only when the layout
                // exists, and stopRefreshing undoes both. While refreshing is true, the touch
                // listener attached in onCreateView consumes touches on the list.
                if (swipeRefreshLayout != null) {
                    BaseRecyclerFragment.this.refreshing = true;
                    swipeRefreshLayout.setRefreshing(true);
                    BaseRecyclerFragment.this.refreshLayout.setEnabled(false);
                    GridAdapter gridAdapter = BaseRecyclerFragment.this.adapter;
                    if (gridAdapter != null) {
                        gridAdapter.clearCache();
                    }
                }
                if (BaseRecyclerFragment.this.beginLoading()) {
                    GridAdapter gridAdapter2 = BaseRecyclerFragment.this.adapter;
                    gridAdapter2.loadState = AnimationMode.VISIBLE_FIRST_ANIME;
                }
            }
        }
    };

    /**
     * pageIndex counts pages from 0. resetPaging sets it back to 0 and incrementPage advances it
     * by one.
     */
    public int pageIndex = 0;
    public int loadThreshold = 10;
    public boolean canLoadMore = true;
    public GridAdapter adapter = null;

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            synchronized (BaseRecyclerFragment.this) {
            }
            return true;
        }
    });

    public boolean isPageVisible = false;
    public boolean loading = false;
    public boolean refreshing = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.toString(savedInstanceState);
        // The binding is cleared only in onDestroy. If the view is recreated before that, this
        // setup block is skipped and the same root view is returned; only the saved load state is
        // reapplied and paging reset.
        if (this.binding == null) {
            int bindingVersion = RecyclerRefreshBaseBinding.INITIAL_VALUE;
            // attachToParent is false because the fragment manager adds the returned root view to
            // the container itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_base_layout, container, false);
            this.binding = (RecyclerRefreshBaseBinding) binding;

            RecyclerView recycler = this.binding.recyclerView;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recycler.setLayoutManager(linearLayoutManager);

            // The adapter is created only once, and the pageListener callback is wired to it at
            // that point.
            if (this.adapter == null) {
                GridAdapter adapter = createAdapter(inflater);
                this.adapter = adapter;
                adapter.callback = this.pageListener;
                this.binding.recyclerView.setAdapter(adapter);
            }

            RecyclerView recycler2 = this.binding.recyclerView;
            GridAdapter gridAdapter = this.adapter;
            this.recyclerView = recycler2;
            this.adapter = gridAdapter;
            recycler2.addOnScrollListener(this.scrollListener);
            // Mode 0 makes the touch listener return the refreshing flag, so touches on the list
            // are consumed while a refresh is shown.
            this.recyclerView.setOnTouchListener(new FragmentTouchListener(this, 0));

            View headerView = createHeaderView();
            if (headerView != null) {
                this.binding.headerLayout.addView(headerView);
            }

            setupViews();
            this.binding.recyclerSwipeRefresh.setOnRefreshListener(this.refreshListener);
            this.refreshLayout = this.binding.recyclerSwipeRefresh;
        }

        // This runs on every call, unlike the setup block above. It restores the adapter's load
        // state that onSaveInstanceState stored under "view_visible_status".
        if (savedInstanceState != null) {
            AnimationMode visibleStatus = (AnimationMode) savedInstanceState.getSerializable("view_visible_status");
            if (visibleStatus != null) {
                this.adapter.loadState = visibleStatus;
            }
        }

        // Every view creation restarts paging at page 0 with loading more allowed.
        resetPaging();
        return this.binding.getRoot();
    }

    public void loadPage(int page) {
    }

    public GridAdapter createAdapter(LayoutInflater inflater) {
        return new GridAdapter(getContext().getApplicationContext(), inflater);
    }

    @Override
    public void onShow() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // When the page is visible, pausing replaces any pending message 1 with a new one due in
        // 5000 ms. onResume removes it, so the message is delivered only if the fragment stays
        // paused for that long.
        if (this.isPageVisible && this.handler != null) {
            this.handler.removeMessages(1);
            this.handler.sendEmptyMessageDelayed(1, 5000L);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceStore prefStore = new PreferenceStore(getContext());
        if (savedInstanceState != null) {
            // isPageVisible defaults to false. It gates the handler scheduling in onPause and
            // onResume.
            this.isPageVisible = savedInstanceState.getBoolean("current_page_status", false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cache is cleared before the adapter, binding and recycler references are dropped, so
        // the next onCreateView rebuilds the view and creates a new adapter.
        GridAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.clearCache();
        }
        this.adapter = null;
        this.binding = null;
        this.recyclerView = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void handleScheme(SchemeFragment.SchemeType type, String target, String value) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.isPageVisible && this.handler != null) {
            this.handler.removeMessages(1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate and onCreateView.
        outState.putBoolean("current_page_status", this.isPageVisible);
        GridAdapter adapter = this.adapter;
        if (adapter != null) {
            outState.putSerializable("view_visible_status", adapter.loadState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onHide() {
    }

    public void setupViews() {
    }

    public View createHeaderView() {
        return null;
    }

    /**
     * This ends a load or refresh. loading is always cleared, but refreshing and the swipe gesture
     * are reset only when the refresh layout exists.
     */
    public final void stopRefreshing() {
        this.loading = false;
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            this.refreshLayout.setEnabled(true);
            this.refreshing = false;
        }
    }

    /**
     * This marks a load as started and returns false. If a load is already running, it changes
     * nothing and returns true, which keeps the loading flag from being set twice.
     */
    public boolean beginLoading() {
        if (this.loading) {
            return true;
        }
        this.loading = true;
        return false;
    }

    /**
     * Returns to page 0 and allows loading more again. Both onCreateView and the refresh listener
     * call it before loading starts over.
     */
    public final void resetPaging() {
        this.pageIndex = 0;
        this.canLoadMore = true;
    }

    public final void incrementPage() {
        this.pageIndex++;
    }
}
