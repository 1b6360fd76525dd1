/*
 * Each call makes one request: the menu list is fetched on the io scheduler and delivered on the
 * main thread, where the view is updated. The view is read at delivery, so a view cleared
 * meanwhile gets nothing.
 */
package presenter;

import android.content.Context;

import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import app.home2.MenuView;
import app.store.ApiHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import viewmodel.MenuData;

import timber.log.Timber;

/**
 * Loads the official menu for the splash screen. The view gets the menu with false, or, when the
 * request fails, the bundled default menu with true (it is loaded again later).
 */
public final class PresenterCore {
    public final ApiHolder api;
    public MenuView view;

    public PresenterCore(ApiHolder api) {
        this.api = api;
    }

    public final void requestVersion(Context context) {
        api.api.getMenuList("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "286", "415", "1", "1", PreferenceStore.getLangCode(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (view != null) {
                        view.onVersionLoaded(new MenuData(list), false);
                    }
                }, error -> {
                    // A failure never reaches the view as an error: it is logged and replaced by
                    // the default menu, with true marking it as a fallback.
                    Timber.e("fetchMenu onError,, err=" + error, new Object[0]);
                    if (view != null) {
                        view.onVersionLoaded(MenuData.loadDefault(), true);
                    }
                });
    }
}
