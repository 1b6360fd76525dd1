/*
 * Handles SDK plugin callbacks for EmtgWebFragment. On "loginFinish" it updates user properties,
 * records the ticket login, notifies MainActivity when that is the host, and calls the fragment's
 * onLoginFinished hook. Any result whose path contains "smsFinish" reopens the ticket web view.
 */
package app.webview;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;
import logging.Logger;

public final class LoginPluginListener implements SoltaraHelperInterface.PluginInterface
{
    public final EmtgWebFragment owner;
    public LoginPluginListener(EmtgWebFragment emtgWebFragment){
        owner = emtgWebFragment;
    }

    @Override
    public final void onPluginResult(String url) {
        String str2 = EmtgWebFragment.TAG + " onPluginResult " + url;
        Logger.DEFAULT.log(str2);
        if (url != null && url.equals("loginFinish")) {
            AppIdentity.updateUserProperties(true);
            PreferenceStore.setTixLoginComplete(owner.getContext());
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                // Only a MainActivity host receives the app-open notification. Other hosts are
                // skipped.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).sendAppOpenPoint(true);
                }
            }
            owner.onLoginFinished();
        }
        String path = Uri.parse(url).getPath();
        Uri.parse(url).getQuery();
        if (path.contains("smsFinish")) {
            owner.openTicketWebView();
        }
    }
}
