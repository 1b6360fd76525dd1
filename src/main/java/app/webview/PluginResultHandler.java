/*
 * Receives plugin results from the helper of a RedirectWebFragment and reacts only to a result
 * whose URI path contains "loginFinish". For that result it refreshes login-dependent state in a
 * fixed order: user properties, the stored login flag, the image cache,
 * MainActivity.sendAppOpenPoint, the host's listener callbacks, and finally the pageLoaded flag
 * that PageLoadListener consumes on the next load.
 */
package app.webview;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.PageLoadCallback;
import app.callbacks.TicketLoginListener;
import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import logging.Logger;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

public final class PluginResultHandler implements SoltaraHelperInterface.PluginInterface {
    public final RedirectWebFragment owner;

    @Override
    public final void onPluginResult(String str) {
        String path = Uri.parse(str).getPath();
        Uri.parse(str).getQuery();
        Logger.forest.log("onPluginResult path : " + path);
        // This is a substring test: any path containing the text matches, such as a path ending in
        // /loginFinish.
        if (path.contains("loginFinish")) {
            Logger.forest.log("loginFinish!!!!");

            AppIdentity.updateUserProperties(true);

            PreferenceStore.setTixLoginComplete(this.owner.getContext());
            // The cache is cleared only while the fragment still has a context.
            if (this.owner.getContext() != null) {
                new WrapGlide(this.owner.getContext().getApplicationContext()).clearCache();
            }


            FragmentActivity activity = this.owner.getActivity();

            if (activity != null && (activity instanceof MainActivity))
                ((MainActivity) activity).sendAppOpenPoint(true);


            Fragment fragment = this.owner.hostFragment;
            // onLoginFinish runs before onLoginUpdated.
            if (fragment != null && (fragment instanceof TicketLoginListener)) {
                ((TicketLoginListener) this.owner.hostFragment).onLoginFinish();
                ((TicketLoginListener) this.owner.hostFragment).onLoginUpdated();
            }


            Fragment fragment2 = this.owner.hostFragment;
            if (fragment2 != null && (fragment2 instanceof PageLoadCallback)) {
                this.owner.pageLoaded = true;
            }
        }
    }

    public PluginResultHandler(RedirectWebFragment owner) {
        this.owner = owner;
    }
}
