/*
 * Keeps the ticket tab's login state across recreation. isLoggedIn is saved under "isLogin" and
 * restored in onCreate, and prepareArguments uses it to choose between two start URLs.
 */
package app.webview;

import android.net.Uri;
import android.os.Bundle;

import app.callback.MenuLifecycleListener;
import app.callback.VisibilityListener;
import app.callbacks.TimelineCallback;
import jp.co.jalmevel.emtgapp.EMTGApplication;

import mrsgreenapple.app.R;

/**
 * The ticket tab on EmtgWebFragment: prepareArguments puts the start page in "mUri", which the base
 * reads as its current URI, and getExtraParams gives the ticket SDK host.
 */
public class TicketWebFragment extends EmtgWebFragment implements VisibilityListener, MenuLifecycleListener, TimelineCallback {

    public boolean isLoggedIn = false;

    @Override
    public void onWebViewReady() {

    }

    @Override
    public void prepareArguments() {

        Bundle args = new Bundle();
        args.putString("mUri", isLoggedIn ? "https://artist-site.example/feature/iap_google_play_fs" : "myapp:///ticketsdk/myticket/mga");

        setArguments(args);

    }

    public void onViewDestroyed() {

    }

    /**
     * Returns the ticket SDK page whatever the login state.
     */
    public Uri getStartUri() {
        return Uri.parse("myapp:///ticketsdk/myticket/mga");
    }

    @Override
    public String getExtraParams() {
        return EMTGApplication.setting(getContext(), R.string.ticket_api_url);
    }

    @Override
    public boolean handleBackPress() {
        // Back presses are never handled here.
        return false;
    }

    @Override
    public void onHostAttached() {

    }

    public void onHostDetached() {

    }

    /**
     * Uses the parameter, not the field: a login opens the ticket web view, a logout does nothing,
     * and isLoggedIn is left unchanged.
     */
    @Override public void onLoginChanged(boolean isLoggedIn) {

        if (isLoggedIn)
            openTicketWebView();

    }

    /**
     * Reloads by simulating a click on the base's reload button, and only while isLoggedIn is set.
     */
    public void reloadIfLoggedIn() {
        if (isLoggedIn)
            reloadButton.performClick();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (savedState != null)
            isLoggedIn = savedState.getBoolean("isLogin", false);

    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isLogin", isLoggedIn);
    }

}
