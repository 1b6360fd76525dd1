/*
 * A WebFragment that opens the walkthrough page in a ModalWebFragment the first time it is shown.
 * Once stateRestored is set, it dismisses the current dialog on pause and reloads the page on
 * resume.
 */
package app.webview;

import app.callback.MomentActivityCallback;
import app.helper.AppIdentity;
import app.helper.DialogHelper;
import app.listeners.MenuCallbackListener;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import unnamed.MessageFormatter;

public class WalkthroughFragment extends WebFragment {

    public interface Listener {

    }

    public Listener listener = null;

    @Override
    public void onShown() {

        // Nothing happens until listener is set. It must be a MenuCallbackListener, whose activity
        // holds the walkthroughShown flag that limits this to once per activity.
        if (listener == null)
            return;
        MainActivity activity = ((MenuCallbackListener) listener).activity;

        if (!activity.walkthroughShown) {
            activity.walkthroughShown = true;

            String lang = AppIdentity.getLanguage();

            // The language code "zh-cn" is sent as "zh-CHS"; all other codes pass through
            // unchanged.
            if (lang.equals("zh-cn"))
                lang = "zh-CHS";
            String mURL = MessageFormatter.format(
                    "https://artist-site.example/feature/walkthrough?lang=", lang);

            ModalWebFragment modal = new ModalWebFragment();
            modal.setArguments(BaseWebFragment.createArguments(mURL, null, false, 2, null));
            activity.showFragment(modal, MomentActivityCallback.TransitionType.NONE);

            activity.firstLaunch = true;

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (stateRestored) {
            DialogHelper.INSTANCE.dismissCurrent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stateRestored) {
            reloadPage();
        }
    }


}
