/*
 * Turns a URL into navigation. It implements ArgumentsInitializable, which ContainerFragment
 * requires of the fragments it creates. handleUrl ignores empty and "#" URLs and builds the full
 * URL through AppIdentity. When BaseWebFragment.shouldOpenInBrowser returns false, it branches on
 * AppConfig.getSchemeType of the original URL: 0 opens a modal activity, 1 strips the matched
 * registered scheme and shows a WebFragment, 3 shows a WebFragment as an overlay with the title,
 * and any other value is only logged.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.callback.ArgumentsInitializable;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import scheme.SchemeRegistry;
import app.webview.WebFragment;
import app.webview.BaseWebFragment;

import jp.co.jalmevel.emtgapp.activities.TicketModalActivity;

public abstract class UrlHandlingFragment extends SchemeFragment implements ArgumentsInitializable {

    public final void handleUrl(String origin_url, String title) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(origin_url)) {
            return;
        }
        if (origin_url.equals("#")) {
            return;
        }
        // The built URL feeds the browser check and the web fragments. The original URL feeds the
        // scheme lookups and the modal extra.
        String url = AppIdentity.buildUrl(origin_url, getContext());

        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d("[Firebase] sendURL " + url, new Object[0]);
        Uri uri = Uri.parse(url);
        // When this returns true, the method does nothing more.
        if (BaseWebFragment.shouldOpenInBrowser(getActivity(), AppIdentity.INSTANCE.allowedUrls, uri, 0)) {
        } else {
            int schemeType = AppConfig.getSchemeType(origin_url);
            int schemeIndex = AppConfig.findSchemeIndex(origin_url);

            if (0 == schemeType) {
                Context context = getContext();
                Intent intent = new Intent(context, TicketModalActivity.class);
                // CLEAR_TOP clears the activities above an existing instance of this activity in
                // its task; NEW_TASK is set as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The modal receives the original URL, not the built one.
                intent.putExtra("intent_extra_url", origin_url);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                AppConfig.startActivitySafely(context, intent);
            } else if (1 == schemeType) {
                // Removes the matched registered pattern from the built URL; the index must be
                // valid for SchemeRegistry.pushSchemes or get() throws.
                String result_url = url.replace(SchemeRegistry.pushSchemes.get(schemeIndex), "");
                // Animation 3 slides in from the bottom; useOverlay false makes it a plain show.
                showFragment(WebFragment.newInstance(result_url, null, null), 3, false);
            } else if (3 == schemeType) {
                // Same bottom slide, but as an overlay, and it passes the title.
                showFragment(WebFragment.newInstance(url, null, title), 3, true);
            } else {
                logger.e("Url scheme only. result url:" + origin_url);
            }
        }
    }

    @Override
    public void initArguments() {
        // Sets an empty Bundle. ContainerFragment later replaces it with its own arguments.
        setArguments(new Bundle());
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
