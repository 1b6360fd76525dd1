/*
 * Decides how a WebView handles each navigation request and tracks whether the page being loaded
 * succeeded. handleUrlOverride checks URLs in a fixed order: a close-signal URL, login keyword
 * URLs, image download URLs, the my-page redirect, moment screens, subscription and restore
 * purchase URLs, tel/mailto/PDF links, and finally external-browser links. It reads and writes
 * fields on the owning BaseWebFragment, such as useNativeBack, reloadOnResume and purchaseManager,
 * and calls back into the host activity. onPageStarted, onReceivedError and onPageFinished share
 * pageLoadOk and failedUrl so that only a failure of the page itself ends in the network error
 * dialog. Staging hosts get special HTTP auth and SSL handling.
 */
package app.webview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;
import java.util.regex.Pattern;

import analytics.Analytics;
import app.callback.MomentActivityCallback;
import app.callback.PushListener;
import scheme.SchemeRegistry;
import events.AppEventBus;
import app.event.CloseWebViewEvent;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.DialogHelper;
import app.helper.PushNotificationHelper;
import jp.co.jalmevel.emtgapp.services.ImageDownloadService;
import timber.log.Timber;
import mrsgreenapple.app.R;

public final class WebViewClientImpl extends WebViewClient {
    /**
     * Owning fragment whose state is read and changed while URLs are routed. container is only
     * used to find the title TextView in onPageFinished.
     */
    public final BaseWebFragment fragment;
    public final ViewGroup container;

    /**
     * onPageStarted sets this back to true, markLoadFailed clears it, and onPageFinished reads it
     * to either hide the loading view or show the network error dialog.
     */
    public boolean pageLoadOk = true;
    /**
     * 読み込み中のページのURL
     */
    public String failedUrl = null;

    public WebViewClientImpl(BaseWebFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    public final void markLoadFailed(Uri uri) {
        // エラーの発生したページのみ、読み込みわ失敗と判断する
        if (uri.toString().equals(failedUrl)) {
            Timber.d("load page failed : " + failedUrl, new Object[0]);
            pageLoadOk = false;
        }
    }

    /**
     * A null uri is logged as "(null)", which onReceivedLoginRequest relies on.
     */
    public final void logEvent(String event, Uri uri) {
        String url = (uri == null) ? "(null)" : uri.toString();
        Timber.d(event + "=" + url, new Object[0]);
    }

    /**
     * Both overloads send the URL to handleUrlOverride. The String form serves older platform
     * levels.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrlOverride(request.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        return handleUrlOverride(Uri.parse(urlString));
    }

    /**
     * Returns true when the app has consumed the navigation and false when the WebView should load
     * it. The order of checks matters, because the first branch that matches returns.
     */
    public final boolean handleUrlOverride(Uri uri) {
        logEvent("shouldOverrideUrlLoading", uri);
        Object activity = fragment.getActivity();
        if (activity instanceof PushListener) {
            // The close URL is only honoured when the activity implements PushListener. Otherwise
            // it falls through to the later checks.
            if (uri.toString().startsWith("http://artistappwebviewclose")) {
                Timber.d("WebView Close url: " + uri, new Object[0]);
                // A logged-in, native-back fragment closes and broadcasts CloseWebViewEvent. In
                // every other case the sns_uid value taken from the URL goes to onLoginClosed.
                if (fragment.useNativeBack && AppIdentity.INSTANCE.loggedIn) {
                    fragment.closeWebView();
                    AppEventBus.INSTANCE.post(new CloseWebViewEvent());
                } else {
                    ((PushListener) fragment.getActivity()).onLoginClosed(getSnsUid(uri.toString()));
                }
                return true;
            }
        }

        // containsKeyword needs both a registry keyword and text after "?url=". URLs that do not
        // match here are the only ones that reach the download, my-page and purchase checks.
        if (containsKeyword(uri)) {
            // reloadOnResume acts once: it is cleared before login starts, so the next keyword URL
            // takes the else branch.
            if (fragment.reloadOnResume) {
                if (activity instanceof PushListener) {
                    fragment.reloadOnResume = false;

                    // The text after the keyword becomes snsUid. If the keyword ends the URL,
                    // String.split drops the trailing empty piece, the array has one element and
                    // snsUid stays empty.
                    String [] splittedUrls = splitByKeyword(uri.toString());
                    String snsUid = "";
                    if(splittedUrls != null && splittedUrls.length > 1) {
                        if(!TextUtils.isEmpty(splittedUrls[1])) {
                            snsUid = splittedUrls[1];
                        }
                    }

                    // Both paths pass the same login URI with snsUid appended. useNativeBack only
                    // chooses between startLogin and startRegistration.
                    if (fragment.useNativeBack) {
                        ((PushListener) fragment.getActivity()).startLogin(fragment,
                            "myapp:///ticketsdk/ipass_login/mga" + snsUid);
                    } else {
                        ((PushListener) fragment.getActivity()).startRegistration(fragment,
                            "myapp:///ticketsdk/ipass_login/mga" + snsUid);
                    }
                    // If the activity is not a PushListener, nothing returns here and control
                    // drops to the shared tail at onNavigationStart.
                    return true;
                }
            } else {
                if (activity instanceof PushListener) {
                    // After reloadPage, false is returned, so the WebView also loads the requested
                    // keyword URL.
                    if (fragment.useNativeBack && AppIdentity.INSTANCE.loggedIn) {
                        fragment.reloadPage();
                        return false;
                    } else {
                        ((PushListener) fragment.getActivity()).onLoginClosed("");
                        return true;
                    }
                }
            }
        } else {
            if(uri.toString().contains("/downloadContents")){
                String uriString  = uri.toString();
                int  contentsIndex = uriString.indexOf("/downloadContents");
                String tmpUrl = uriString.substring(contentsIndex + "/downloadContents".length(), uriString.length());
                String resultStr = uriString.substring(0, contentsIndex + 1);

                resultStr = resultStr + tmpUrl.substring(3, tmpUrl.length() - 1);
                // Title and file name both use the current time in whole seconds.
                long timestamp = System.currentTimeMillis() / 1000;

                String imageTitle = "mga-gacha-" + timestamp;
                String imageName = "mga-gacha-" + timestamp + ".jpg";
                Intent intent = new Intent(".ImageDownloadService");
                intent.setClass(fragment.getContext(), ImageDownloadService.class);
                intent.putExtra("image_url", resultStr);
                intent.putExtra("image_name", imageName);
                intent.putExtra("image_extension", "jpg");
                intent.putExtra("image_title", imageTitle);
                intent.putExtra("ua", BaseWebFragment.buildUserAgent(fragment.webView));
                // The service only starts while the fragment is attached, but true is returned
                // either way, so the WebView never loads a download URL.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().startService(intent);
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.download_start), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Only a URL exactly equal to a registry keyword maps to the my-page URL, which is
            // loaded with the fragment's headers.
            String match = getMatchedUrl(uri.toString());
            if (!TextUtils.isEmpty(match)) {
                // マイページへ遷移するための共通動線です
                fragment.loadUrlWithHeaders(match);
                return true;
            }

            final String pattern = ".*screen=moment.*";
            String uriString = uri.toString();
            // The URL is lower-cased before matching, so "Screen=Moment" also opens the moment
            // screen.
            boolean shouldMoment = !TextUtils.isEmpty(uriString) && Pattern.compile(pattern).matcher(uriString.toLowerCase()).matches();
            if (shouldMoment) {
                MomentActivityCallback mac = (MomentActivityCallback) fragment.getActivity();
                mac.openMoment(uri);
                return true;
            }

            // Needs a purchaseManager and a non-empty product_id. Unlike the moment check, this
            // pattern is case-sensitive.
            final String subscribePattern = ".*subscribe=1.*";
            boolean shouldSubscribe = !TextUtils.isEmpty(uri.toString())
                && fragment.purchaseManager != null && !TextUtils.isEmpty(getProductId(uri))
                && Pattern.compile(subscribePattern).matcher(uri.toString()).matches();
            if (shouldSubscribe) {
                fragment.showContainer();
                String product_id = getProductId(uri);
                String url_after_registered = "";
                try {
                    String url_after_registerd  = uri.getQueryParameter("url_after_registerd");
                    if(url_after_registerd != null) {
                        url_after_registered = url_after_registerd;
                    }
                } catch (Exception e) {
                }
                fragment.purchaseManager.productId = product_id;
                fragment.purchaseManager.pendingToken = url_after_registered;
                fragment.purchaseManager.obfuscatedUserId = "1";
                fragment.purchaseManager.billingClient.startConnection(fragment.purchaseManager.subscriptionListener);
                return true;
            }

            // Same as the subscribe branch but uses restoreListener. Because subscribe is checked
            // first, a URL carrying both subscribe=1 and restore=1 subscribes.
            final String restorePattern = ".*restore=1.*";
            boolean shouldRestore = !TextUtils.isEmpty(uri.toString())
                && fragment.purchaseManager != null && !TextUtils.isEmpty(getProductId(uri))
                && Pattern.compile(restorePattern).matcher(uri.toString()).matches();

            if (shouldRestore) {
                fragment.showContainer();
                String product_id = getProductId(uri);
                String url_after_registered = "";
                try {
                    String url_after_registerd  = uri.getQueryParameter("url_after_registerd");
                    if(url_after_registerd != null) {
                        url_after_registered = url_after_registerd;
                    }
                } catch (Exception e) {
                }
                fragment.purchaseManager.productId = product_id;
                fragment.purchaseManager.pendingToken = url_after_registered;
                fragment.purchaseManager.obfuscatedUserId = "1";
                fragment.purchaseManager.billingClient.startConnection(fragment.purchaseManager.restoreListener);
                return true;
            }
        }

        // onNavigationStart runs for every URL that gets this far, including URLs for which false
        // is later returned.
        Object parent = fragment.getActivity();

        if (parent instanceof MomentActivityCallback) {
            MomentActivityCallback momentCallback = (MomentActivityCallback)parent;
            momentCallback.onNavigationStart();
        }

        final String scheme = uri.getScheme();
        if (scheme.equals("tel")) {
            // substring(4) drops the "tel:" prefix, so tel:123 gives 123.
            String phoneNumber = uri.toString().substring(4);
            // Without CALL_PHONE permission, the number is kept in fragment.phoneNumber and
            // permission is requested with request code 1. With it, a confirm dialog is shown
            // instead.
            if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                fragment.phoneNumber = phoneNumber;
                fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                DialogHelper.showCallDialog(fragment.getContext(), phoneNumber, new ConfirmClickListener(this, phoneNumber));
            }
            return true;
        } else if (scheme.equals("mailto")) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            AppConfig.startActivitySafely(fragment.getContext(), intent);
            return true;
        } else if (uri.toString().endsWith(".pdf")) {
            Intent pdf = new Intent(Intent.ACTION_VIEW);
            pdf.setDataAndType(uri, "application/pdf");
            pdf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                fragment.startActivity(pdf);
            } catch (Exception e) {
                // Not handled
            }
            return true;
        }

        // 外部ブラウザ表示を行うか判定
        if (BaseWebFragment.shouldOpenInBrowser(
            fragment.getContext(),
            fragment.whiteList,
            uri,
            fragment.linkTransitionMode)
        ) {
            return true;
        }

        return false;
    }

    /**
     * Returns everything after the last "sns_uid=", including later parameters: a?sns_uid=42&x=1
     * gives 42&x=1. It is empty when the key is missing or nothing follows it.
     */
    private String getSnsUid(String urlStr) {
        if(!TextUtils.isEmpty(urlStr) && urlStr.contains("sns_uid=")) {
            String KEY = "sns_uid=";
            String[] allData = urlStr.split(KEY);
            if(1 < allData.length) {
                return allData[allData.length - 1];
            }
        }
        return "";
    }

    /**
     * Only the first keyword found is tested. "?url=" must be followed by text, because split
     * drops trailing empty strings: abc?url= splits into a single element.
     */
    private boolean containsKeyword(Uri uri) {
        String url = uri.toString();

        if (!TextUtils.isEmpty(url)) {
            for (String s : SchemeRegistry.keywords) {
                if (url.contains(s)) {
                    String [] urlsAllData = url.split("\\?url=", 0);
                    return 1 < urlsAllData.length;
                }
            }
        }

        return false;
    }

    /**
     * Splits on the first keyword the URL contains, which String.split treats as a regular
     * expression. Returns null for an empty URL or when no keyword is present.
     */
    private String[] splitByKeyword(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (String keyword : SchemeRegistry.keywords) {
                if (url.contains(keyword)) {
                    return url.split(keyword);
                }
            }
        }
        return null;
    }

    /**
     * NPFより一部の共通動線によりマイページに戻すための判定を行う関数です
     */
    private String getMatchedUrl(String urlStr) {
        // Requires exact equality, not containment. null means no match, which the caller treats
        // as empty through TextUtils.isEmpty.
        if (!TextUtils.isEmpty(urlStr)) {
            for (String keyword : SchemeRegistry.keywords) {
                if (urlStr.equals(keyword)) {
                    return "https://portal.example/menu/mypage";
                }
            }
        }

        return null;
    }

    /**
     * The older overload receives the failing URL as a string and marks failure in the same way as
     * the newer one.
     */
    @Override
    @Deprecated
    public final void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        logEvent("onReceivedError", Uri.parse(failingUrl));
        markLoadFailed(Uri.parse(failingUrl));
    }

    /**
     * This overload also fires for sub-resources, which is why markLoadFailed compares the URL
     * with failedUrl.
     */
    @Override
    public final void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
        logEvent("onReceivedError", request.getUrl());
        markLoadFailed(request.getUrl());
    }

    /**
     * HTTP error statuses are only logged and never clear pageLoadOk, so an error page still
     * finishes as a success.
     */
    @Override
    public final void onReceivedHttpError(final WebView view, WebResourceRequest request,
        WebResourceResponse errorResponse) {
        logEvent("onReceivedHttpError", request.getUrl());
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Resets the failure state and starts tracking this URL as failedUrl before any error
        // callback for it can arrive.
        logEvent("onPageStarted", Uri.parse(url));
        fragment.updateNavigationButtons();
        // 初期値にリセット
        pageLoadOk = true;
        failedUrl = url;

        Analytics.trackEvent("webview", "open", url);

        if (!url.isEmpty()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Only runs when the URL is non-empty and the fragment is attached to an activity.
                PushNotificationHelper.clearPushNotification(activity, 3, url);
            }
        }

        fragment.showContainer();
    }

    /**
     * Returns "" when product_id is missing or getQueryParameter throws, for example on an opaque
     * URI.
     */
    public final String getProductId(Uri uri) {
        String product_id = "";
        try{
            String product_id_q = uri.getQueryParameter("product_id");
                if(product_id_q != null) {
                    product_id = product_id_q;
                }
        }
        catch (Exception e){
        }

        return product_id;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        logEvent("onPageFinished", Uri.parse(url));

        // purchaseCompleted is a one-shot flag. Clearing it and the history means the back button
        // cannot return to pages from before the purchase.
        if (fragment.purchaseCompleted) {
            fragment.purchaseCompleted = false;
            fragment.webView.clearHistory();
        }

        fragment.updateNavigationButtons();

        String pageTitle = view.getTitle();
        if (!TextUtils.isEmpty(pageTitle)) {
            // A page title equal to the my-page URL is shown as "MY PAGE". An empty title leaves
            // the previous text unchanged.
            if (pageTitle.equals("https://portal.example/menu/mypage")) {
                pageTitle = "MY PAGE";
            }
            ((TextView) container.findViewById(R.id.title)).setText(pageTitle);
        }

        // On success the loading view is hidden and stateRestored is false. On failure the loading
        // view stays visible, stateRestored is true and the network error dialog opens.
        if (pageLoadOk) {
            fragment.stateRestored = false;
            if (fragment.loadingView != null) {
                fragment.loadingView.setVisibility(View.GONE);
            }
        } else {
            fragment.stateRestored = true;
            if (fragment.loadingView != null) {
                fragment.loadingView.setVisibility(View.VISIBLE);
            }
            fragment.showConfirmDialog(
                R.string.dialog_network_error_title,
                R.string.dialog_network_error_msg,
                R.string.dialog_error_btn_close,
                CancelClickListener.INSTANCE
            );
        }

        // Once this is null, a late error matches nothing in markLoadFailed until the next
        // onPageStarted.
        failedUrl = null;

        // onHidden, hideOverlay and onShown run in this order after every finished page.
        fragment.onHidden();
        fragment.hideOverlay();
        fragment.onShown();
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Only staging hosts get the fixed credentials. For any other host the handler is left
        // untouched.
        if (isStagingHost(host)) {
            handler.proceed("YOUR_BASIC_AUTH_USER", "YOUR_BASIC_AUTH_PASSWORD");
        }
    }

    private static boolean isStagingHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // The comparison ignores case by using Locale.ROOT and accepts the exact host or any
        // subdomain. The leading dot stops xstg.staging.example from matching.
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("stg.staging.example") || h.endsWith(".stg.staging.example");
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String url = error.getUrl();
        // Cancels SSL errors for staging hosts. Other hosts, or an empty error URL, go to the
        // default WebViewClient handling.
        if (!TextUtils.isEmpty(url) && isStagingHost(Uri.parse(url).getHost())) {
            handler.cancel();
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        // Only the realm is logged. The null uri shows as "(null)".
        logEvent("onReceivedLoginRequest:" + realm, null);
    }
}
