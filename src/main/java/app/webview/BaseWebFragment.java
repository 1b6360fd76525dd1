/*
 * A subclass hands its inflated views to setupViews, which reads the bundle built by
 * createArguments, configures the WebView, and then either restores saved history or calls
 * loadUrlWithHeaders. Back navigation shares the finishRequested flag: closeWebView sets it before
 * going back so handleBackPress stops walking history, and onStart clears it. History survives
 * view rebuilds through savedState, which onStop fills, onSaveInstanceState copies out and
 * setupViews restores. shouldOpenInBrowser is static and reads no instance state, so callers must
 * pass the allow list and transition mode themselves. The loading overlay shown from onCreate
 * lasts until hideOverlay runs, at the latest in onDestroy.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.ui.fragment.BaseFragment2;
import app.binding2.WebToolBarViews;
import app.callback.BackPressListener;
import callbacks.PhoneCallListener;
import unnamed.MessageFormatter;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.DialogHelper;
import app.helper.ErrorFactory;
import app.home.HomeFragment;
import scheme.SchemeRegistry;
import app.store.ApiHolder;
import app.store.PlayBillingManager;
import strings.StringBuilderFactory;
import transition.LinkTransitionMode;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

import static logging.Logger.logger;

/**
 * Base for web-content fragments: hosts one WebView, reads its load settings from fragment
 * arguments, sends off-list links to an external browser, and owns a billing manager for its
 * lifetime.
 */
public abstract class BaseWebFragment extends BaseFragment2 implements BackPressListener, PhoneCallListener {
    // ===== Views and the WebView =====
    public WebView webView;
    // The page's fullscreen (custom) view while CustomWebChromeClient shows it in placeholderView.
    public View rootView;
    /**
     * Shown by showContainer only outside MainActivity and hidden by hideOverlay. Both check it
     * for null, so it may stay unset.
     */
    public View fallbackView;
    public ViewGroup placeholderView;
    public View loadingView;
    /**
     * Enabled only while the WebView can go back or forward, as set by updateNavigationButtons;
     * setupViews starts both disabled.
     */
    public View backButton;
    public View forwardButton;
    /**
     * Holds the toolbar binding's reloadButton, not its closeButton. The binding's own closeButton
     * gets a separate listener at the end of setupViews.
     */
    public View closeButton;

    // ===== Configuration from the fragment arguments =====
    public boolean modal = true;
    /**
     * Null until setupViews fills it, first with the app-wide list and then, if present, with the
     * "white_list" argument. The argument replaces the app-wide list outright instead of merging
     * with it.
     */
    public ArrayList<String> whiteList = null;
    /**
     * Holds a mode, not the stored ordinal. Example: createArguments with mode 2 stores 1;
     * setupViews then picks the mode from LinkTransitionMode.getModes(3) whose toValue is 1, or
     * keeps 1 when none matches.
     */
    public int linkTransitionMode = 1;
    /**
     * Only when this is true does setupViews let media start without a user gesture.
     */
    public boolean autoPlay = false;

    // ===== Load parameters =====
    public String loadUrl = null;
    /**
     * Shown in the toolbar's title view only when non-empty.
     */
    public String loadTitle = null;
    /**
     * Written by onStop and replaced by a framework bundle in setupViews, which restores from it.
     * It is copied into the outgoing bundle once the fragment is stopped.
     */
    public Bundle savedState;
    public boolean stateRestored = false;

    // ===== Navigation callbacks =====
    public boolean useNativeBack = true;

    /**
     * Unused by the shown code.
     */
    public static final int INITIAL_STATE = 0;

    // ===== Purchase bookkeeping =====
    public PlayBillingManager purchaseManager;
    /**
     * Created with the fragment so the billing manager, built in onCreate, can report back to this
     * instance.
     */
    public final ActivityListener activityListener = new ActivityListener(this);
    public boolean purchaseCompleted = false;

    // ===== Misc =====
    public String phoneNumber;
    /**
     * Gates webView.onResume; reloadPage sets it back to true.
     */
    public boolean reloadOnResume = true;
    /**
     * Set by closeWebView and cleared in onStart. While it is set, handleBackPress skips WebView
     * history so the press leaves the page.
     */
    public boolean finishRequested = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Billing needs both the application context and the activity; when detached,
        // purchaseManager stays null and onDestroy will then fail on it.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            ApiHolder apiHolder = getEmtgApplication().getApiHolder();
            purchaseManager = new PlayBillingManager(
                    applicationContext,
                    activity,
                    activityListener,
                    apiHolder
            );
        }
        // Shows the loading overlay from creation until hideOverlay runs.
        showContainer();
    }

    /**
     * Order matters: finishRequested must be set before the back press so handleBackPress closes
     * instead of stepping back in history.
     */
    public final void closeWebView() {
        // Fragments that refuse to close hide the WebView so content does not flash during the
        // back transition.
        if (!isCloseAllowed()) {
            webView.setVisibility(View.INVISIBLE);
        }

        finishRequested = true;

        // Modal pages close through the activity's back handling; embedded pages use the
        // fragment's own back path.
        if (modal) {
            // getActivity is used unchecked here, so closeWebView must run while the fragment is
            // attached.
            getActivity().onBackPressed();
        } else {
            handleBack();
        }
    }

    /**
     * Does the one-time home reload after a custom scheme, then pops the activity's fragment back
     * stack, or falls back to handleBack when useNativeBack is off.
     */
    public final void handleNavigationBack() {
        FragmentActivity activity = getActivity();

        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;

            // A custom scheme may have changed state behind this page, so the home screen is
            // reloaded once and the flag cleared so it does not happen again.
            if (mainActivity.customSchemeHandled) {
                // Only a HomeFragment currently held by the container is reloaded, but the flag is
                // cleared either way.
                if (mainActivity.container != null && mainActivity.container.child instanceof HomeFragment) {
                    ((HomeFragment) mainActivity.container.child).forceReload();
                }
                mainActivity.customSchemeHandled = false;
            }

        }

        // With native back on but a host other than MainActivity, nothing is popped at all.
        if (useNativeBack) {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                if (!TextUtils.isEmpty(null) && mainActivity.fragmentManager.getBackStackEntryCount() > 0) {
                    mainActivity.fragmentManager.getBackStackEntryAt(0).getName();
                    throw null;
                }
                // Pops the fragment back stack when native back is used.
                mainActivity.fragmentManager.popBackStack();
            }
        } else {
            handleBack();
        }
    }

    /**
     * Returns true when the press was used to step back in WebView history.
     */
    @Override
    public boolean handleBackPress() {

        // History is walked first; once a close was requested, history is skipped so the page
        // really leaves.
        if (!finishRequested && webView.canGoBack()) {
            logger.log("onBackPressed goBack!");
            webView.goBack();
            return true;
        }

        logger.log("onBackPressed finishWebView!");

        // The same hiding as in closeWebView, for presses that reach here without going through
        // it.
        if (!isCloseAllowed()) {
            webView.setVisibility(View.INVISIBLE);
        }

        // False lets the host go on with its normal back handling.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any overlay still shown from onCreate, so the loading indicator does not outlive
        // the fragment.
        hideOverlay();

        // Ends the billing client connection.
        purchaseManager.billingClient.endConnection();
    }

    /**
     * Hides both the activity's loading indicator and the fallback view, since showContainer may
     * have shown either.
     */
    public final void hideOverlay() {
        FragmentActivity activity = getActivity();

        if (activity instanceof MainActivity) {
            ((MainActivity) activity).hideLoading();
        }

        if (fallbackView != null) {
            fallbackView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The WebView resumes only while reloadOnResume holds; onPause always pauses it.
        if(reloadOnResume) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * True between onStart and onStop. onSaveInstanceState uses it to choose between the live
     * WebView and the onStop copy.
     */
    public boolean started = false;

    @Override
    public final void onStart() {
        super.onStart();
        logger.log("onStart");
        started = true;
        // Clears any close request, so once the page is back in view, back presses walk history
        // again.
        finishRequested = false;
    }

    /**
     * History is kept in a field so the page can be restored when the view is rebuilt without a
     * saved-instance bundle.
     */
    @Override
    public final void onStop() {
        super.onStop();
        logger.log("onStop");
        started = false;

        // The bundle is made once and reused, so each later stop writes into the same instance.
        if (savedState == null) {
            savedState = new Bundle();
        }
        // webView is used unchecked, so setupViews must have run before the fragment first stops.
        webView.saveState(savedState);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves directly while started; after onStop the field copy from onStop is put into the bundle.
        if (started && webView != null) {
            webView.saveState(outState);
        } else if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    /**
     * Empty hook; subclasses may override it.
     */
    public void onShown() {
    }

    public void onHidden() {
    }

    /**
     * The number is taken and cleared first, so each stored number is handled by only one
     * permission result.
     */
    @Override
    public final void onPermission1Result(boolean granted) {

        String phone = phoneNumber;
        phoneNumber = null;

        if (TextUtils.isEmpty(phone)) {
            logger.warn("phone number empty?");
            return;
        }

        // A refusal only drops the taken number; nothing is shown to the user.
        if (granted) {
            // The call starts only once the dialog is confirmed. The listener captures the local
            // copy, not the field, which is already null by then.
            DialogHelper.showCallDialog(getContext(), phone, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    AppConfig.callPhone(getContext(), phone);
                }
            });
        }
    }

    /**
     * Returning false makes closeWebView and handleBackPress hide the WebView before the page
     * leaves.
     */
    public abstract boolean isCloseAllowed();

    /**
     * Final and only calls super, so subclasses cannot hook attach or detach.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public final void onViewStateChanged() {

    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Called from JavaScript through the "android_side" interface.
    @JavascriptInterface
    public void showHTML(String html) {
        // Only logs the received HTML; nothing is sent back to the page.
        logger.log(MessageFormatter.format("onCompleted html =", html));
    }

    /**
     * Outside MainActivity this needs fallbackView to be set first, or nothing is shown;
     * hideOverlay undoes either case.
     */
    public final void showContainer() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showLoading();
        } else {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Argument bundle read back by setupViews. Example: mode 2 is stored as 1. The knob and
     * close-only flags are always true and autoplay is always false.
     */
    public static Bundle createArguments(
            String loadUrl,
            ArrayList<String> whiteList,
            boolean modal,
            int linkTransitionMode,
            String loadTitle
    ) {
        Bundle arguments = new Bundle();
        arguments.putString("load_url", loadUrl);
        arguments.putBoolean("is_autoplay", false);
        arguments.putBoolean("is_modal", modal);
        // stored as the mode's zero-based ordinal
        arguments.putInt("link_transition_mode", linkTransitionMode - 1);
        arguments.putBoolean("is_show_knob", true);
        arguments.putBoolean("is_only_close_button", true);

        // Null entries are left out, so setupViews keeps the app-wide list and shows no title.
        if (whiteList != null) {
            arguments.putStringArrayList("white_list", whiteList);
        }
        if (loadTitle != null) {
            arguments.putString("load_title", loadTitle);
        }

        return arguments;
    }

    /**
     * setupViews calls this once after binding; later history changes need another call to refresh
     * the buttons.
     */
    public final void updateNavigationButtons() {
        backButton.setEnabled(webView.canGoBack());
        forwardButton.setEnabled(webView.canGoForward());
    }
 
    public final void reloadPage() {
        // Does nothing until setupViews has set webView.
        if (webView != null) {
            // Also lets a later onResume resume the WebView again.
            reloadOnResume = true;
            webView.reload();
        }
    }

    /**
     * Extra identity headers go only on this first load, not on later navigation. Session headers
     * are added only when both stored values are non-empty.
     */
    public void loadUrlWithHeaders(String loadUrl){
        // A null webView makes the whole method a no-op.
        if (webView!=null){
            HashMap<String, String> extraHeaders = new HashMap<>();
            // These two identity headers are always sent, whatever the session state.
            extraHeaders.put("X_SMARTPHONE_AID", AppIdentity.getAid());
            extraHeaders.put("X_SMARTPHONE_UID", AppIdentity.INSTANCE.uid);

            // getContext is used unchecked, so this needs an attached fragment. A missing
            // preference reads as empty, which drops both session headers at the check below.
            String oemUserId = this.getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_oem_user_id", "");
            String loginSessionId = this.getContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_login_session_id", "");
            if(!oemUserId.isEmpty() && !loginSessionId.isEmpty()){
                extraHeaders.put("oemuserid", oemUserId);
                extraHeaders.put("loginsessionid", loginSessionId);
            }
            // Resets the cache mode to normal HTTP caching on every load through this method.
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // This one URL is never loaded here.
            if(!loadUrl.equals("https://secure.members.example/fc/3/mypage/")){
                webView.loadUrl(loadUrl, extraHeaders);
            }
        }
    }

    /**
     * Returns true only when the link should leave the app and a browser activity was started for
     * it.
     */
    public static boolean shouldOpenInBrowser(
            @NonNull Context context,
            @Nullable List<String> whiteList,
            @NonNull Uri uri,
            int transitionMode
    ) {
        // The link stays in the WebView unless a branch below sets this.
        boolean launchBrowser = false;
        String uriString = uri.toString();
        int schemeType = AppConfig.getSchemeType(uriString);
        int customSchemeIndex = AppConfig.findSchemeIndex(uriString);

        // Scheme types 0, 1, 2, 4 and 5 stay in the WebView. Registered custom schemes are
        // ignored. "_normalbrowse_=1" forces the browser.
        if (0 != schemeType && 1 != schemeType && 2 != schemeType && 4 != schemeType && 5 != schemeType) {
            // With an index of -1 the link goes on to the checks. A found index only diverts it
            // when the URL really starts with that registered scheme.
            if (customSchemeIndex == -1 || !uriString.startsWith(SchemeRegistry.schemes.get(customSchemeIndex))) {
                if (!uri.toString().contains("_normalbrowse_=1")) {
                    boolean found = false;
                    logger.log(StringBuilderFactory.of("other url = ").append(uri.toString()).toString());

                    // An empty or missing list falls back to the app-wide list after loading it.
                    if (whiteList == null || whiteList.size() < 1) {
                        ErrorFactory.create(null);
                        AppConfig.loadWhiteList(context);
                        // The parameter is reassigned, so the fallback list is used for this call
                        // only.
                        whiteList = AppIdentity.INSTANCE.allowedUrls;
                    }

                    // Used only for the exact-host rule. A URL without a host gives null, which
                    // never equals an entry.
                    String host = uri.getHost();
                    for (int i = 0; i < whiteList.size(); i++) {
                        String loopUrl = whiteList.get(i);
                        logger.log(MessageFormatter.format("url = ", loopUrl));

                        // Each entry is first tried as a full regex over the whole URL; a
                        // malformed entry throws PatternSyntaxException.
                        boolean blnMatch = Pattern.compile(loopUrl).matcher(uri.toString()).matches();
                        logger.log(StringBuilderFactory.of("blnMatch = ").append(String.valueOf(blnMatch)).toString());

                        if (blnMatch) {
                            logger.log("match! found = true");
                            found = true;
                            break;
                        }

                        // Prefix or suffix matching: "a.com/.*" matches URLs starting with
                        // "a.com/", and ".*.pdf" matches URLs ending in ".pdf". Without this
                        // setting, an entry must equal the host exactly.
                        if (AppIdentity.INSTANCE.urlsEnabled) {
                            if (loopUrl.endsWith(".*")) {
                                loopUrl = loopUrl.substring(0, loopUrl.length() - 2);
                                if (uriString.startsWith(loopUrl)) {
                                    found = true;
                                    break;
                                }
                            } else if (loopUrl.startsWith(".*")) {
                                if (uriString.endsWith(loopUrl.substring(2))) {
                                    found = true;
                                    break;
                                }
                            } else {
                                // Entries without a wildcard at either end are plain prefixes.
                                // Example: entry "a.com" matches any URL string starting with
                                // "a.com", including "a.company/x".
                                if (uriString.startsWith(loopUrl)) {
                                    found = true;
                                    break;
                                }
                            }
                        } else if (loopUrl.equals(host)) {
                            found = true;
                            break;
                        }
                    }

                    // No entry matched by any rule, so the link goes out.
                    if (!found) {
                        logger.log(MessageFormatter.format("not found in white list = ", uriString));
                        launchBrowser = true;
                    }
                } else {
                    logger.log(MessageFormatter.format("launch browser parameter found = ", uriString));
                    launchBrowser = true;
                }
            } else {
                logger.log(MessageFormatter.format("invalid csutom scheme. ignored", uriString));
            }
        } else {
            logger.log(MessageFormatter.format("ticket url or webview url. ignored", uriString));
        }

        // Mode flags override the allow list: flag 3 always sends the link to the browser, and
        // flag 2 does so only for plain http.
        if (transitionMode != 0) {
            if (LinkTransitionMode.hasFlag(3, transitionMode)) {
                logger.log("force launch browser : " + uri);
                launchBrowser = true;
            } else if (LinkTransitionMode.hasFlag(2, transitionMode) && uri.getScheme().equals("http")) {
                logger.log("found http, launch browser : " + uri);
                launchBrowser = true;
            }
        }

        if (launchBrowser) {
            String uriAuthValue = null;
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(uriAuthValue)) {
                Bundle bundle = new Bundle();
                bundle.putString("Authorization", uriAuthValue);
                intent.putExtra("com.android.browser.headers", bundle);
            }
            // A new task is needed when starting an activity from a non-activity context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // If startActivitySafely reports failure, control falls through and the method returns
            // false, so a failed start counts as not opened.
            if (AppConfig.startActivitySafely(context, intent)) {
                logger.log("launch browser : " + uri);
                return true;
            }
        }

        return false;
    }

    /**
     * Binds toolbar views and reads the arguments, then restores history or loads loadUrl. An
     * empty URL closes the fragment instead.
     */
    public final void setupViews(
            Bundle savedInstanceState,
            View rootView,
            ViewGroup placeholderView,
            WebView webView,
            View loadingView,
            WebViewToolBar webViewToolBar
    ) {
        // The binding's names differ from the roles used here: reloadButton becomes closeButton,
        // homeButton becomes statusLayout and closeButton becomes toolbarHandle.
        WebToolBarViews viewBinding = webViewToolBar.getViewWebFragmentToolBar();
        View toolbarLayout = viewBinding.header;
        LinearLayout toolbar = viewBinding.rootLayout;
        View toolbarHandle = viewBinding.closeButton;
        View backButton = viewBinding.backButton;
        View forwardButton = viewBinding.forwardButton;
        // btnUpdate: its listener (NavClickListener 2) reloads the page.
        View closeButton = viewBinding.reloadButton;
        View statusLayout = viewBinding.homeButton;

        this.placeholderView = placeholderView;
        this.webView = webView;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.closeButton = closeButton;
        this.loadingView = loadingView;
        // Both start disabled; the updateNavigationButtons call below then sets them from the
        // WebView's history.
        this.backButton.setEnabled(false);
        this.forwardButton.setEnabled(false);

        // The app-wide list is the default; a "white_list" argument replaces it below.
        if (whiteList == null) {
            whiteList = AppIdentity.INSTANCE.allowedUrls;
        }

        // The listener watches the rootView parameter; the rootView field is not touched here.
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        updateNavigationButtons();

        // Without arguments, loadUrl keeps its field value, which is null unless set earlier, so
        // the page closes below.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // A missing key reads as "", which also leads to closeWebView below.
            loadUrl = arguments.getString("load_url", "");
            modal = arguments.getBoolean("is_modal", true);
            autoPlay = arguments.getBoolean("is_autoplay", false);

            // Maps the stored ordinal back to a mode and defaults to 1 when nothing matches.
            int linkTranstionMode = arguments.getInt("link_transition_mode", 0);
            linkTransitionMode = 1;
            for (int i : LinkTransitionMode.getModes(3)) {
                if (LinkTransitionMode.toValue(i) == linkTranstionMode) {
                    linkTransitionMode = i;
                    break;
                }
            }

            // Bundles from createArguments carry true for both flags, so the knob stays shown and
            // the header row is hidden.
            boolean isShowknob = arguments.getBoolean("is_show_knob", true);
            boolean isChangeTitle = arguments.getBoolean("is_only_close_button", true);
            if (!isShowknob) {
                statusLayout.setVisibility(View.GONE);
                toolbarHandle.setVisibility(View.GONE);
            }
            // Checked with containsKey so a missing entry keeps the app-wide default set above.
            if (arguments.containsKey("white_list")) {
                whiteList = arguments.getStringArrayList("white_list");
            }
            if (arguments.containsKey("load_title")) {
                loadTitle = arguments.getString("load_title");
            }
            // With close-only set, the whole header and its buttons are hidden.
            if (isChangeTitle) {
                backButton.setVisibility(View.GONE);
                forwardButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
            }
        }

        // Independent of the close-only flag: a modal page shows the toolbar even when its header
        // and buttons were hidden above.
        if (modal) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        TextView title;
        // Set only when non-empty, so an empty title leaves the layout's own text.
        if (!TextUtils.isEmpty(loadTitle)) {
            title = toolbar.findViewById(R.id.title);
            title.setText(loadTitle);
        }

        if (TextUtils.isEmpty(loadUrl)) {
            logger.warn("EXTRA_LOAD_URL null!");
            // On this path no WebView settings or clients are applied, but the two listeners at
            // the end are still bound.
            closeWebView();
        } else {
            WebSettings webSettings;
            // Transparent, so the views behind the WebView show until the page paints.
            this.webView.setBackgroundColor(Color.TRANSPARENT);
            webSettings = this.webView.getSettings();
            // JavaScript must be on for pages to call the android_side interface added below.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            if (autoPlay) {
                webSettings.setMediaPlaybackRequiresUserGesture(false);
            }
            // Exposes showHTML to page scripts as "android_side".
            this.webView.addJavascriptInterface(this, "android_side");
            // Appends to whatever the agent currently is, so running it twice on one WebView adds
            // the suffix twice.
            appendUserAgent(this.webView);

            backButton.setOnClickListener(new NavClickListener(this,1));
            forwardButton.setOnClickListener(new ToolbarClickListener(this,1));
            closeButton.setOnClickListener(new NavClickListener(this,2));
            this.webView.setWebChromeClient(new CustomWebChromeClient(this, webView));
            this.webView.setWebViewClient(new WebViewClientImpl(this, toolbar));


            // A framework bundle takes priority over the copy saved in onStop.
            if (savedInstanceState != null) {
                savedState = savedInstanceState;
            }
            // Any saved copy counts, including the one onStop wrote for an earlier view of this
            // fragment.
            boolean wasRestored = false;
            if (savedState != null) {
                wasRestored = true;
            }
            if (wasRestored) {
                // restoreState returns null when the bundle holds no restorable history.
                WebBackForwardList backForwardList = this.webView.restoreState(savedState);
                if (backForwardList == null) {
                    logger.warn("onCreateView : restore failed!");

                    // With flag 3, a failed or empty restore clears the cache and falls back to a
                    // fresh load. A single-entry history is reloaded in place.
                    if (LinkTransitionMode.hasFlag(3, linkTransitionMode))
                        this.webView.clearCache(true);
                    // Cleared so the fresh load below runs.
                    wasRestored = false;
                } else {
                    logger.warn(StringBuilderFactory.of("onCreateView : restore success, history.getSize() = ").append(backForwardList.getSize()).toString());
                    if (LinkTransitionMode.hasFlag(3, linkTransitionMode)) {
                        // Example with flag 3: size 0 clears the cache and loads loadUrl fresh;
                        // size 1 reloads that page; 2 or more keeps history as restored.
                        switch (backForwardList.getSize()) {
                            case 0:
                                this.webView.clearCache(true);
                                wasRestored = false;
                                break;
                            case 1:
                                this.webView.reload();
                                break;
                        }
                    }
                }
            }
            // A successful restore skips loadUrlWithHeaders, so restored pages are not reloaded
            // with headers.
            if (!wasRestored)
                loadUrlWithHeaders(loadUrl);
        }
        // Bound on both branches, so close and home still respond when the URL was empty.
        viewBinding.closeButton.setOnClickListener(new NavClickListener(this,0));
        viewBinding.homeButton.setOnClickListener(new ToolbarClickListener(this,0));
    }

    /**
     * Changes the WebView's settings in place; buildUserAgent returns the same combined string
     * without setting it.
     */
    public static void appendUserAgent(@NonNull WebView webView) {
        final String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(StringBuilderFactory.of(userAgent).append(AppIdentity.buildRequestHeader()).toString());
    }

    /**
     * Once appendUserAgent has run on the same WebView, this adds the suffix a second time.
     */
    @NonNull
    public static String buildUserAgent(@NonNull WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        return StringBuilderFactory.of(userAgent)
                .append(AppIdentity.buildRequestHeader())
                .toString();
    }

}
