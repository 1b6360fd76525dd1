/*
 * Holds the view and the service. Each loaded response goes through a new DispatchCallback tagged
 * 23, which is given this presenter so it can reach the view.
 */
package presenter;

import app.store.VersionService;
import callbacks.DispatchCallback;
import contract.VersionView;
import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

/**
 * Version check of the splash screen: the response goes to DispatchCallback case 23, which hands
 * the resulting VersionInfo to the view.
 */
public final class Presenter {
    public final VersionService notifier;
    public VersionView view;

    public Presenter(VersionService notifier) {
        this.notifier = notifier;
    }

    public final void onAppInfoLoaded(VersionResponse response) {
        new DispatchCallback(this, 23).accept(response);
    }
}
