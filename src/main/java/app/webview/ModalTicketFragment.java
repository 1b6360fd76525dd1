/*
 * Shows a single SDK web view in a modal layout. onCreateView inflates the binding, and
 * onViewCreated relies on it when it reads the initial URL argument once, wires the toolbar
 * buttons, and opens the page. openWebView is called again by the reload button and after an
 * "smsFinish" plugin result. Each call reuses the one helper created on the first call.
 */
package app.webview;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.WebToolBarViews;
import app.binding2.WebViewBaseBinding;
import ui.clicks.SecondaryClickDispatcher;
import app.ui.fragment.BaseFragment2;
import app.helper.PreferenceStore;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import logging.Logger;
import news.NewsLogger;

import mrsgreenapple.app.R;

public class ModalTicketFragment extends BaseFragment2 {

    public SoltaraHelper helper3;
    public WebViewBaseBinding binding;
    public Uri initialUri;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialUri is taken once from "initial_url_string". An already set value is left alone.
        if (this.initialUri == null && getArguments() != null) {
            String urlStr = getArguments().getString("initial_url_string");
            if (!TextUtils.isEmpty(urlStr)) {
                String str = "url = " + urlStr;
                Logger.DEFAULT.log(str);
                this.initialUri = Uri.parse(urlStr);
            }
        }
        // The binding is set in onCreateView, which runs before this method.
        WebToolBarViews toolBar = this.binding.toolBar.getViewWebFragmentToolBar();
        toolBar.closeButton.setVisibility(View.VISIBLE);
        toolBar.closeButton.setOnClickListener(new ModalCloseClickListener(this, 0));
        toolBar.homeButton.setOnClickListener(new SecondaryClickDispatcher(this, 6));
        toolBar.menuButton.setVisibility(View.GONE);
        // Action 1 makes ModalCloseClickListener call openWebView, so reload reopens the initial
        // URL rather than the current page.
        toolBar.reloadButton.setOnClickListener(new ModalCloseClickListener(this, 1));
        openWebView();
    }

    public final void openWebView() {
        // Created and given its listeners only once. Later calls only open the page again.
        if (helper3 == null) {
            helper3 = new SoltaraHelper(getFragmentManager(), getContext());
            helper3.setOnLoadInterface(NewsLogger.INSTANCE);
            helper3.setPluginInterface(new ModalPluginListener(this));
        }

        // A null initialUri opens an empty URL string. The offset is always (0, 0) because no
        // toolbar adjustment is made here.
        helper3.openWebView(binding.container, null, (initialUri==null ? Uri.parse("") : initialUri).toString(), 1.0f, new Point(0, 0), EMTGApplication.setting(getContext(), R.string.ticket_api_url), PreferenceStore.getLangCode(getContext()), "2.6.1", "mga");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        WebViewBaseBinding binding2 = WebViewBaseBinding.inflate(inflater, container, false);
        this.binding = binding2;
        return binding2.getRoot();
    }
}
