/*
 * A general web page fragment. newInstance packs the URL, the optional app parameters and the
 * toolbar title into arguments through createArguments, and onCreateView inflates the layout and
 * passes its views to setupViews.
 */
package app.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.binding2.WebViewBinding;
import ui.clicks.PrimaryClickDispatcher;

import mrsgreenapple.app.R;

public class WebFragment extends BaseWebFragment {

    public WebViewBinding binding;

    public static WebFragment newInstance(String url, ArrayList<String> appParamList, String toolbarTitle) {

        WebFragment fragment = new WebFragment();
        Bundle args = createArguments(url, appParamList, true, 1, toolbarTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebFragment newInstance(String url) {
        // Passes no app parameters and no toolbar title.
        return newInstance(url, null, null);
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created in order to hide the
     * toolbar.
     */
    public boolean showBottomTab = true;

    @Override
    public boolean isCloseAllowed() {
        // Unlike TimelineWebFragment, this reports closing as not allowed.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        // Assigned before setupViews runs.
        fallbackView = binding.nowLoading;
        setupViews(savedState, binding.getRoot(), binding.movieFullscreenView, binding.webView, binding.empty, binding.toolbar);
        binding.updateButton.setOnClickListener(new PrimaryClickDispatcher(this, 7));
        if (!showBottomTab)
            binding.toolbar.setVisibility(View.GONE);
        else
            binding.toolbar.setVisibility(View.VISIBLE);

        applyToolbarPadding(binding.toolbar, binding.rootView);
        return binding.getRoot();
    }

}
