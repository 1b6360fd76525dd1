/*
 * Hosts the ticket SDK web view inside one of two inflated layouts. The layout is chosen by
 * whether the "mUri" argument contains "myticket". onCreateView inflates both bindings, wires the
 * buttons of the chosen toolbar to the listener classes by action code, and returns that layout's
 * root. onViewCreated reads the initial URL argument and then calls openTicketWebView. That method
 * creates the SoltaraHelper once, shares it with MainActivity, and opens the page in the matching
 * container. In ticket mode the page URL is a one-time value stored in the "Ticket" preferences.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.BaseWebBinding;
import app.binding2.WebToolBarViews;
import app.binding2.WebViewToolBarBaseBinding;
import callbacks.DispatchCallback;
import app.ui.fragment.SchemeFragment;
import app.ui.fragment.UrlHandlingFragment;
import app.helper.PreferenceStore;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import app.callback.BackPressListener;
import logging.Logger;
import mrsgreenapple.app.R;

public class EmtgWebFragment extends UrlHandlingFragment implements BackPressListener {
    public static final String TAG = EmtgWebFragment.class.getSimpleName();
    /**
     * Set when openTicketWebView selects the ticket tab itself rather than the user doing so.
     */
    public boolean ticketNavPending = false;

    public SoltaraHelper helper;
    public BaseWebBinding ticketBinding;
    public WebViewToolBarBaseBinding myPageBinding;
    public ImageView backButton;
    public ImageView forwardButton;
    public ImageView reloadButton;
    public Uri initialUri;


    @Override
    public void initArguments() {
        // Replaces the arguments with a bundle that holds only this key. A later getCurrentUri
        // therefore finds no "mUri" and parses an empty string.
        Bundle url = new Bundle();
        url.putString("initial_url_string", "myapp://ticketsdk/cordova_js_android?oem=aaaaa&session_id=abc1243");
        setArguments(url);
    }


    @Override
    public boolean handleBackPress() {
        return false;
    }


    @Override
    public void handleScheme(SchemeFragment.SchemeType type, String url, String title) {
    }


    public final WebViewToolBar getCurrentToolBar() {
        // Called at several points. The "myticket" test here must match the ones in onCreateView
        // and openTicketWebView so that the same binding is used throughout.
        String url = getCurrentUri().toString();
        if (url.contains("myticket")) {
            return ticketBinding.toolbar;
        }
        return myPageBinding.toolBar;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ticketBinding = BaseWebBinding.inflate(inflater, container, false);
        myPageBinding = WebViewToolBarBaseBinding.inflate(inflater, container, false);
        WebToolBarViews toolBar = getCurrentToolBar().getViewWebFragmentToolBar();
        // Close and home both call handleBack. Back calls goBack, forward calls goForward, and
        // reload calls reload, following the action codes of the two listener classes.
        toolBar.closeButton.setOnClickListener(new NavigationClickListener(this, 0));
        toolBar.homeButton.setOnClickListener(new ToolbarClickListener2(this, 0));
        backButton = toolBar.backButton;
        forwardButton = toolBar.forwardButton;
        reloadButton = toolBar.reloadButton;
        // Stays disabled until PageLoadListener2 sets it from the web view's history after a page
        // loads.
        backButton.setEnabled(false);
        forwardButton.setEnabled(false);
        backButton.setOnClickListener(new NavigationClickListener(this, 1));
        forwardButton.setOnClickListener(new ToolbarClickListener2(this, 1));
        reloadButton.setOnClickListener(new NavigationClickListener(this, 2));
        if (getCurrentUri().toString().contains("myticket")) {
            applyToolbarPadding(ticketBinding.toolbar, ticketBinding.emtghelperlibWebview);
            ticketBinding.toolbar.getViewWebFragmentToolBar().menuButton.setVisibility(View.GONE);
            ticketBinding.bottomNav.setVisibility(View.VISIBLE);
            applyTypeface(getContext(), ticketBinding.bottomNav);
            ticketBinding.bottomNav.setSelectedItemId(R.id.bottom_nav_ticket);
            ticketBinding.bottomNav.getMenu();
            ticketBinding.bottomNav.setOnNavigationItemSelectedListener(new DispatchCallback(this, 20));
            return ticketBinding.getRoot();
        }
        // In non-ticket mode the ticket binding is still inflated, so its bottom navigation is
        // explicitly hidden.
        applyToolbarPadding(myPageBinding.toolBar, myPageBinding.rootLayout);
        ticketBinding.bottomNav.setVisibility(View.GONE);
        return myPageBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is read once. When initialUri is already set, the existing value is kept.
        if (initialUri == null && getArguments() != null) {
            String urlStr = getArguments().getString("initial_url_string");
            if (!TextUtils.isEmpty(urlStr)) {
                String str = "url = " + urlStr;
                Logger.DEFAULT.log(str);
                initialUri = Uri.parse(urlStr);
            }
        }
        // Overridable hook that runs before the web view is opened.
        onWebViewReady();
        openTicketWebView();
    }

    public void onWebViewReady() {
    }

    /**
     * Recursively applies the bold font to every TextView under the view. The font is loaded from
     * assets once per TextView. A failure is caught within the call for that view, so sibling
     * views are still processed.
     */
    public static void applyTypeface(Context context, View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyTypeface(context, viewGroup.getChildAt(i));
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/ZenKakuGothicNew-Bold.ttf"));
            }
        } catch (Exception ignored) {
        }
    }

    public LinearLayout currentContainer;
    public final void openTicketWebView() {
        if (helper == null) {
            // Created only once per fragment. The cast at the next line requires the host activity
            // to be MainActivity.
            helper = new SoltaraHelper(getFragmentManager(), getContext());
            helper.setOnLoadInterface(new PageLoadListener2(this));
            helper.setPluginInterface(new LoginPluginListener(this));
            ((MainActivity) getActivity()).soltaraHelper = helper;
        }
        String urlString = getCurrentUri().toString();
        if (urlString.contains("myticket")) {
            // The stored URL is used once: it is read and then cleared with a synchronous commit.
            // If it is absent, a fixed ticket URL is used.
            SharedPreferences ticketSharedPreference = getContext().getSharedPreferences("Ticket", Context.MODE_PRIVATE);
            urlString = ticketSharedPreference.getString("ticket_scheme_url", null);
            new Bundle();
            if (urlString == null) {
                urlString = "myapp:///ticketsdk/myticket/mga";
            } else {
                SharedPreferences.Editor edit = ticketSharedPreference.edit();
                edit.putString("ticket_scheme_url", null);
                edit.commit();
            }
            currentContainer = ticketBinding.emtghelperlibWebview;
            ticketBinding.toolbar.setVisibility(View.GONE);
            // Brings the bottom navigation back to the ticket tab when another tab is selected.
            if (ticketBinding.bottomNav.getSelectedItemId() != R.id.bottom_nav_ticket) {
                ticketNavPending = true;
                ticketBinding.bottomNav.setSelectedItemId(R.id.bottom_nav_ticket);
            }
        } else {
            // If initialUri is unset, the URL falls back to the current "mUri" string, which may
            // be empty.
            if (initialUri != null) {
                urlString = initialUri.toString();
            }
            currentContainer = myPageBinding.rootLayout;
        }
        // The point's y value is 0 when the current toolbar reports itself visible, and the status
        // bar height otherwise.
        helper.openWebView(currentContainer, null, urlString, 1.0f, new Point(0, getCurrentToolBar().isToolBarVisible() ? 0 : getStatusBarHeight()), getExtraParams(), PreferenceStore.getLangCode(getContext()), "2.6.1", "mga");
    }

    /**
     * The ticket SDK host that openWebView hands to the SDK (its sdkhost argument).
     */
    public String getExtraParams() {
        return EMTGApplication.setting(getContext(), R.string.ticket_api_url);

    }

    public void onLoginFinished() {
    }

    public Uri getCurrentUri() {
        // Never returns null. Missing arguments or a missing "mUri" key give an empty Uri.
        String uriString = getArguments() != null && getArguments().containsKey("mUri") ? getArguments().getString("mUri") : "";
        return Uri.parse(uriString);
    }

    public final WebView getWebView() {
        // Returns null until openTicketWebView has created the helper, so callers must null-check
        // the result.
        if (helper == null) {
            return null;
        }
        return helper.getCordovaWebView();
    }
}
