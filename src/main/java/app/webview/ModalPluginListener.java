/*
 * Plugin callback for ModalTicketFragment. It records a "loginFinish" the same way as
 * LoginPluginListener, but without logging or a fragment hook. A result whose path contains
 * "smsFinish" reopens the modal web view.
 */
package app.webview;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

public final class ModalPluginListener implements SoltaraHelperInterface.PluginInterface{
    public final ModalTicketFragment owner;

    public ModalPluginListener(ModalTicketFragment modalTicketFragment) {
        owner = modalTicketFragment;
    }

    @Override
    public final void onPluginResult(String url) {
        if (url != null && url.equals("loginFinish")) {
            AppIdentity.updateUserProperties(true);
            PreferenceStore.setTixLoginComplete(owner.getContext());
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                // The app-open notification is sent only when the host is MainActivity.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).sendAppOpenPoint(true);
                }
            }
        }
        String path = Uri.parse(url).getPath();
        Uri.parse(url).getQuery();
        if (path.contains("smsFinish")) {
            owner.openWebView();
        }
    }
}
