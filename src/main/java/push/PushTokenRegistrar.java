/*
 * Sends the token on the io scheduler and handles the answer on the main thread. The token is
 * stored only by the success handler, after the server has accepted it.
 */
package push;

import android.content.Context;

import app.helper.AppIdentity;
import app.store.ApiHolder;
import app.store.PreferenceStore;
import callbacks.DispatchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Registers the FCM token with the push server and keeps it (encrypted) once the server has it;
 * on an error DispatchCallback case 17 stores an empty token.
 */
public final class PushTokenRegistrar {

    public final void register(Context context, ApiHolder holder, String token) {
        // Made before the request, so the success handler and the error callback use the same
        // store.
        PreferenceStore store = new PreferenceStore(context);
        holder.api.getRegistrationResponse("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "286", "415", "android", token, "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Timber.d("updated fcm device token, onNext", new Object[0]);
                    store.encryptAndSaveFcmToken(token);
                }, new DispatchCallback(store, 17));
    }
}
