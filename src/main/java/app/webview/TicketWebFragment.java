package app.webview;

import android.net.Uri;
import android.os.Bundle;

import app.callback.MenuLifecycleListener;
import app.callback.VisibilityListener;
import jp.co.jalmevel.emtgapp.EMTGApplication;

import mrsgreenapple.app.R;

public class TicketWebFragment extends TicketBaseFragment implements VisibilityListener, MenuLifecycleListener {

    public boolean isLoggedIn = false;

    @Override
    public void onPrepare() {

    }

    @Override
    public void prepareArguments() {

        Bundle args = new Bundle();
        // Logged-in users start at the in-app purchase page; others start at the ticket SDK page.
        args.putString("mUri", isLoggedIn ? "https://artist-site.example/feature/iap_google_play_fs" : "myapp:///ticketsdk/myticket/mga");

        setArguments(args);

    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public Uri getStartUri() {
        return Uri.parse("myapp:///ticketsdk/myticket/mga");
    }

    @Override
    public String getBaseUrl() {
        return EMTGApplication.setting(getContext(), R.string.ticket_api_url);
    }

    @Override
    public boolean onBackPressed2() {
        return false;
    }

    @Override
    public void onHostAttached() {

    }

    @Override
    public void onHostDetached() {

    }

    /**
     * Only a login reloads the start page; a logout leaves the current page as it is.
     */
    @Override public void onLoginChanged(boolean isLoggedIn) {

        if (isLoggedIn)
            loadStartPage();

    }

    @Override
    public void reloadIfLoggedIn() {
        if (isLoggedIn)
            refreshView();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The login state is restored from saved state so prepareArguments picks the same start
        // page after recreation.
        if (savedState != null)
            isLoggedIn = savedState.getBoolean("isLogin", false);

    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isLogin", isLoggedIn);
    }

}
