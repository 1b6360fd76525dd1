/*
 * As in DialogActionListener, the mode fixed at construction alone decides the action, and the
 * pressed button is ignored.
 */
package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.helper.AppConfig;

/**
 * Splash dialog buttons: modes 0 and 1 (phone or notification permission refused for good) open
 * the app's system settings; mode 2 (a newer version is offered) opens the store.
 */
public final class DialogSelectListener implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;
    public final int mode;

    public DialogSelectListener(SplashFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
            case 1:
                // Opens the details page for this app's own package, built from the context's
                // package name.
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
                return;
            // Every mode other than 0 and 1, not only 2, opens the store.
            default:
                AppConfig.openPlayStore(fragment.requireContext(), fragment.requireContext().getPackageName());
        }
    }
}
