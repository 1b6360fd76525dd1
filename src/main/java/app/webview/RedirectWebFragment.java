/*
 * Shows a web page through a helper library view placed in one of two containers, chosen by the
 * is_push argument, with a toolbar and, for ticket SDK URLs, a bottom navigation bar. onCreateView
 * reads the arguments and picks the container. onViewCreated records the URL, calls loadWebView
 * and then sets up the toolbar. loadWebView creates the helper once, wires PageLoadListener and
 * PluginResultHandler to this fragment and opens the load_url argument. The pageLoaded flag is
 * shared with those two listeners: the plugin handler sets it after a login and the load listener
 * consumes it.
 */
package app.webview;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding2.BaseMainBinding;
import app.binding2.WebToolBarViews;
import callbacks.DispatchCallback;
import app.helper.PreferenceStore;
import logging.Logger;
import jp.soltara.tixpluslib.helper.SoltaraHelper;
import ui.clicks.PrimaryClickDispatcher;
import ui.clicks.SecondaryClickDispatcher;
import unnamed.MessageFormatter;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import mrsgreenapple.app.R;

public class RedirectWebFragment extends app.ui.fragment.BaseFragment2 implements app.callback.BackPressListener {
    public SoltaraHelper helper2;
    public BaseMainBinding binding;
    public boolean isPush;
    public LinearLayout contentView;
    public Uri loadedUri;
    public boolean pageLoaded;
    public boolean showBottomTab;
    /**
     * When true, the next loadWebView skips selecting the ticket tab and resets this flag, so it
     * suppresses only one selection.
     */
    public boolean skipTabSelect;

    /**
     * Starts null. PluginResultHandler checks its type before calling into it.
     */
    public Fragment hostFragment;
    public String loadUrl2;

    public RedirectWebFragment() {
        super();
        this.pageLoaded = false;
        this.contentView = null;
        this.isPush = false;
        this.skipTabSelect = false;
        this.loadUrl2 = "";
        this.showBottomTab = false;
        this.hostFragment = null;
    }

    public final void loadWebView() {
        // The helper and its listeners are created only once per fragment instance; later calls
        // reuse them.
        if (this.helper2 == null) {
            this.helper2 = new SoltaraHelper(this.getFragmentManager(), this.getContext());
            this.helper2.setOnLoadInterface(new PageLoadListener(this));
            this.helper2.setPluginInterface(new PluginResultHandler(this));
        }

        // Selecting the ticket item here fires whatever selection listener the bottom bar has at
        // that moment; skipTabSelect lets a caller skip this once.
        if (loadUrl2 != null && loadUrl2.startsWith("myapp:///ticketsdk")) {
                if (!this.skipTabSelect) {
                    this.binding.bottomNav.setSelectedItemId(R.id.bottom_nav_ticket);
                } else {
                    this.skipTabSelect = false;
                }
            }

        String loadedUrl = "";

        // The URL is read again from the arguments rather than from loadUrl2. With no arguments or
        // no load_url key, an empty string is opened.
        if ((this.getArguments() != null) && (this.getArguments().containsKey("load_url"))) {
            loadedUrl = this.getArguments().getString("load_url");
        }

        Uri loadUri = Uri.parse(loadedUrl);
        this.helper2.openWebView(this.contentView, null, loadUri.toString(), 1F, new Point(0, 0), EMTGApplication.setting(this.getContext(), R.string.ticket_api_url), PreferenceStore.getLangCode(this.getContext()), "2.6.1", "mga");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        super.onCreateView(inflater, container, savedState);
        // Arguments are read only on a fresh start. When state is restored these fields keep their
        // current values, which on a newly built instance are the constructor defaults, so a
        // restored fragment uses the non-push container.
        if ((savedState == null) && null != this.getArguments()) {
            this.isPush = this.getArguments().getBoolean("is_push", false);
            this.loadUrl2 = this.getArguments().getString("load_url");
            // Defaults to true when the key is missing, even though the field itself starts as
            // false.
            this.showBottomTab = this.getArguments().getBoolean("should_show_bottom_tab", true);
        }


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redirect_web_view, container, false);

        // Top padding equal to the status bar height keeps the content below the status bar.
        this.binding.container.setPadding(0, this.getStatusBarHeight(), 0, 0);

        // Both containers are in the layout. Only the chosen one is shown and becomes contentView,
        // which the helper later fills.
        if (this.isPush) {
            this.binding.emtghelperlibWebviewR.setVisibility(View.GONE);
            this.binding.emtghelperlibWebviewRPush.setVisibility(View.VISIBLE);
            this.contentView = this.binding.emtghelperlibWebviewRPush;
        } else {
            this.binding.emtghelperlibWebviewRPush.setVisibility(View.GONE);
            this.binding.emtghelperlibWebviewR.setVisibility(View.VISIBLE);
            this.contentView = this.binding.emtghelperlibWebviewR;
        }

        if ((savedState == null) && (this.getArguments() != null)) {
            if (this.loadUrl2 != null && this.loadUrl2.startsWith("myapp:///ticketsdk")) {
                int visibility;
                if (!this.showBottomTab) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                this.binding.bottomNav.setVisibility(visibility);
                applyTypeface(this.getContext(), binding.bottomNav);
                // The ticket item is selected before the listener is attached, so this first
                // selection does not reach DispatchCallback.
                this.binding.bottomNav.setSelectedItemId(R.id.bottom_nav_ticket);
                this.binding.bottomNav.getMenu();
                this.binding.bottomNav.setOnNavigationItemSelectedListener(new DispatchCallback(this, 21));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        boolean isModal = false;

        if ((savedState == null) && (this.getArguments() != null)) {
            
            String mURL;
            String skipTabSelect;
            // loadedUri is set only once, and only from a non-empty load_url.
            if (this.loadedUri == null && !TextUtils.isEmpty(skipTabSelect = this.getArguments().getString("load_url"))) {
                mURL = MessageFormatter.format("url = ", skipTabSelect);

                Logger.forest.log(mURL);

                this.loadedUri = Uri.parse(skipTabSelect);
            }
            // is_modal is read only on a fresh start, so on restore the toolbar gets the non-modal
            // setup.
            isModal = this.getArguments().getBoolean("is_modal", false);

        }

        this.loadWebView();
        BaseMainBinding binding;
        if (this.isPush) {
            binding = this.binding;
            WebToolBarViews views_or_modal;

            // The push and normal branches differ only in which toolbar binding they configure.
            views_or_modal = binding.toolbarPush.getViewWebFragmentToolBar();

            // Modal toolbars show back and close and hide forward; non-modal toolbars only hide
            // the home button.
            if (isModal) {
                views_or_modal.backButton.setVisibility(View.VISIBLE);
                views_or_modal.closeButton.setVisibility(View.VISIBLE);
                views_or_modal.forwardButton.setVisibility(View.GONE);
                views_or_modal.closeButton.setOnClickListener(new SecondaryClickDispatcher(this, 7));
                views_or_modal.backButton.setOnClickListener(new PrimaryClickDispatcher(this, 5));
            } else {
                views_or_modal.homeButton.setVisibility(View.GONE);
            }

            // Replaces the plugin handler set in loadWebView with a new one bound to this
            // fragment.
            this.helper2.setPluginInterface(new PluginResultHandler(this));


        } else {
            binding = this.binding;
            WebToolBarViews views_or_modal;
            views_or_modal = binding.toolbar.getViewWebFragmentToolBar();

            if (isModal) {
                views_or_modal.backButton.setVisibility(View.VISIBLE);
                views_or_modal.closeButton.setVisibility(View.VISIBLE);
                views_or_modal.forwardButton.setVisibility(View.GONE);
                views_or_modal.closeButton.setOnClickListener(new SecondaryClickDispatcher(this, 7));
                views_or_modal.backButton.setOnClickListener(new PrimaryClickDispatcher(this, 5));
            } else {
                views_or_modal.homeButton.setVisibility(View.GONE);
            }

            helper2.setPluginInterface(new PluginResultHandler(this));
        }
    }

    @Override
    public final boolean handleBackPress() {
        // Always reports the back press as not handled.
        return false;
    }

    public static RedirectWebFragment newInstance(String url, boolean isPush, boolean showBottomTab) {
        RedirectWebFragment mWebFragment = new RedirectWebFragment();
        Bundle args = new Bundle();
        args.putString("load_url", url);
        // Instances created here are always modal.
        args.putBoolean("is_modal", true);
        args.putBoolean("is_push", isPush);
        args.putBoolean("should_show_bottom_tab", showBottomTab);
        mWebFragment.setArguments(args);
        return mWebFragment;
    }
    public static void applyTypeface(Context context, View v)
    {
        try
        {
            // Walks the view tree depth first and gives every TextView leaf the bold font from
            // assets, loading a new Typeface for each one. Each recursive call has its own try, so
            // a failure on one view, such as a missing asset or a null context, is swallowed
            // without stopping its siblings.
            if (v instanceof ViewGroup)
            {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++)
                {
                    View child = vg.getChildAt(i);
                    applyTypeface(context, child);
                }
            }
            else if (v instanceof TextView)
            {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/ZenKakuGothicNew-Bold.ttf"));
            }
        }
        catch (Exception e) { }
    }
}
