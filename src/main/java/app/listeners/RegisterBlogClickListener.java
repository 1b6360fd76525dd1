/*
 * Click listener that opens a WebFragment for a fixed blog-registration address on top of the
 * activity's stack, with no transition animation.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.webview.WebFragment;
import app.webview.BaseWebFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import app.callback.MomentActivityCallback;

public final class RegisterBlogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RegisterBlogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // A new fragment is built on every click, so repeated clicks push separate instances.
        Fragment webFragment = new WebFragment();
        webFragment.setArguments(BaseWebFragment.createArguments("https://artist.example/admin_blog/register/", null, true, 2, null));
        this.activity.pushFragment(webFragment, MomentActivityCallback.TransitionType.NONE);
    }
}
