/*
 * Handles two WebView requests for its owning fragment: file pickers and full-screen custom views.
 * A file chooser request launches the chooser intent from the owner's activity and stores the
 * callback on MainActivity, where the activity result arrives. A full-screen request swaps the web
 * view for the supplied view inside the owner's placeholderView and records it in the owner's
 * rootView field. onHideCustomView undoes the swap through the same field, so show and hide share
 * state through the fragment.
 */
package app.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class CustomWebChromeClient extends WebChromeClient {

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        Intent intent = fileChooserParams.createIntent();

        try {
            // The callback is stored only after the launch succeeds. If no activity can handle the
            // intent, a toast is shown, false is returned and nothing is stored.
            owner.getActivity().startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(owner.getActivity().getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }
        ((MainActivity) owner.getActivity()).filePathCallback = filePathCallback;
        super.onShowFileChooser(this.webView, filePathCallback, fileChooserParams);
        return true;
    }

    public CustomWebChromeClient(BaseWebFragment fragment, WebView webView) {
        super();
        this.owner = fragment;
        this.webView = webView;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // Removes the view that onShowCustomView recorded. A null placeholder skips the removal,
        // but rootView is still cleared and the web view is shown again.
        ViewGroup rootView = this.owner.placeholderView;
        if (null != rootView)
            rootView.removeView(this.owner.rootView);

        this.owner.rootView = null;
        this.webView.setVisibility(View.VISIBLE);

        try {
            Activity activity = this.owner.getActivity();
            if (null != activity)
                activity.setRequestedOrientation(1);
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        BaseWebFragment fragment2 = this.owner;
        // Only one custom view is allowed at a time: while rootView is set, a new request is
        // refused by reporting it hidden at once.
        if (fragment2.rootView != null) {
            customViewCallback.onCustomViewHidden();
        } else {
            try {
                this.owner.getActivity().setRequestedOrientation(4);
            } catch (IllegalStateException e) {
            }

            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
            this.owner.rootView = view;
            this.owner.placeholderView.bringToFront();
            this.webView.setVisibility(View.GONE);
            this.owner.placeholderView.setVisibility(View.VISIBLE);
            this.owner.placeholderView.addView(view);
        }

    }

    public final BaseWebFragment owner;
    public final WebView webView;
}
