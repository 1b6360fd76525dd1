/*
 * Shows the timeline page in a web view inside a swipe-to-refresh layout. onCreate sets load_url
 * to the timeline URL built by AppIdentity, and onCreateView passes the inflated views to
 * setupViews and wires the header clicks and the refresh listener. Loads with headers start the
 * refresh spinner and mark history for clearing. The next onShown clears that history and injects
 * bottom padding into the page, and onHidden stops the spinner. While resumed, the fragment
 * subscribes to ReloadEvent on the app event bus, and onDestroy disposes those subscriptions.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding2.WebPageBaseBinding;
import app.callback.MenuLifecycleListener;
import app.callbacks.TimelineCallback;
import app.data.TaskAdapter;
import events.AppEventBus;
import events.ReloadEvent;
import app.helper.AppIdentity;
import news.NewsLogger;
import io.reactivex.disposables.CompositeDisposable;
import ui.clicks.PrimaryClickDispatcher;

import mrsgreenapple.app.R;

public class TimelineWebFragment extends BaseWebFragment implements TimelineCallback, MenuLifecycleListener {

    public WebPageBaseBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    public TaskAdapter refreshListener = new TaskAdapter(this, 21);
    /**
     * Set by loadUrlWithHeaders and cleared by onShown after it clears the history.
     */
    public boolean pendingClearHistory = false;

    @Override
    public void onHostAttached() {
    }

    @Override
    public boolean isCloseAllowed() {
        return true;
    }


    @Override
    public void onShown() {

        // The padding script runs on every show, on whatever page is loaded at that moment.
        binding.webView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '100px'})();");
        if (pendingClearHistory) {
            binding.webView.clearHistory();
            pendingClearHistory = false;
        }

    }
    @Override
    public void onHidden() {

        binding.swipeRefresh.setRefreshing(false);

    }

    @Override
    public void prepareArguments() {

        // This is an empty bundle; load_url comes from onCreate instead.
        setArguments(new Bundle());

    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Bundle args = new Bundle();
        args.putString("load_url", AppIdentity.buildUrl("https://artist-site.example/timeline/", getContext()));
        setArguments(args);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_timeline, container, false);



        // Passes null where WebFragment passes its fullscreen movie view.
        setupViews(savedState, binding.getRoot(), null, binding.webView, binding.contentLayout, binding.toolbar);

        binding.headerBinding.headerLayout.setOnClickListener(new PrimaryClickDispatcher(this, 6));

        binding.swipeRefresh.setOnRefreshListener(refreshListener);

        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();

        disposables.add(
                AppEventBus.INSTANCE.ofType(ReloadEvent.class)
                        .subscribe(NewsLogger.ON_RELOAD)
        );

    }
    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

        super.onDestroy();
    }
    @Override
    public boolean handleBackPress() {
        boolean backHandled = false;
        // When the base does not consume the press, the web view is blanked and the press is
        // passed on as unhandled.
        backHandled = super.handleBackPress();
        if (!backHandled) {
            binding.webView.loadUrl("about:blank");
        }
        return backHandled;
    }


    @Override
    public void onLoginChanged(boolean isLoggedIn) {

        // A logout leaves the page as it is. A login reloads the timeline with the spinner shown
        // and history marked for clearing.
        if (isLoggedIn)
            loadUrlWithHeaders(AppIdentity.buildUrl("https://artist-site.example/timeline/", getContext()));


    }

    // Reloads the timeline through the base loader, without showing the refresh indicator
    public static void reloadTimeline(TimelineWebFragment fragment) {
        fragment.loadUrlWithoutIndicator(AppIdentity.buildUrl("https://artist-site.example/timeline/", fragment.getContext()));
    }

    @Override
    public void loadUrlWithHeaders(String url) {
        // Sets the spinner and pendingClearHistory before delegating, so the next onShown clears
        // the history.
        binding.swipeRefresh.setRefreshing(true);
        pendingClearHistory = true;
        super.loadUrlWithHeaders(url);
    }

    /**
     * Skips both the spinner and pendingClearHistory, so the history is kept.
     */
    private void loadUrlWithoutIndicator(String url) {
        super.loadUrlWithHeaders(url);
    }

}
