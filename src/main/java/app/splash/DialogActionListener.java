/*
 * One listener class serves three dialogs, and the mode passed at construction picks which one.
 * Both fields are final, so a listener never changes its mode. Each click ignores which button was
 * pressed and acts on the mode alone.
 */
package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.helper.AppConfig;

/**
 * Splash dialog buttons: mode 0 (phone permission refused for good) opens the app's system
 * settings; mode 1 (an update is required) opens the store, and the app goes no further; mode 2
 * (a newer version was declined) goes on to the app.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;
    public final int mode;

    public DialogActionListener(SplashFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
                return;
            case 1:
                AppConfig.openPlayStore(fragment.requireContext(), fragment.requireContext().getPackageName());
                return;
            // Any mode other than 0 or 1 lands here, so an unknown value also continues the
            // splash.
            default:
                fragment.scheduleSplash();
        }
    }
}
