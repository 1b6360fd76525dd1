/*
 * The login and registration calls pass the fragment and URL to start from. onLoginClosed carries
 * the snsUid, and onSplashFinished carries the migrate flag.
 */
package app.callback;

import androidx.fragment.app.Fragment;

/**
 * Host activity calls made by the web pages' login flow and by the splash screen.
 */
public interface PushListener {

    void onLoginClosed(String snsUid);

    void startLogin(Fragment fragment, String url);

    void startRegistration(Fragment fragment, String url);

    void onSplashFinished(boolean migrate);

    void openHome();
}
