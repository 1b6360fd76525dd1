/*
 * Wraps one Glide RequestBuilder with a URL and a cache signature string, so cached images can be
 * invalidated by changing the signature. setCacheDuration derives the signature from a timestamp
 * kept in SharedPreferences under image_cache_signature. clearCache wipes Glide's disk cache in
 * the background and stores a new timestamp, so signatures built afterwards differ. Callers set
 * request first, then optionally call setCacheDuration, then call load, which applies the
 * signature as an ObjectKey and starts the request into the view.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.TimeUnit;

import app.store.PreferenceStore;

import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import timber.log.Timber;

public final class WrapGlide {

    public final Context context;
    public RequestBuilder request;
    public String url;
    public String signature;

    public static CacheDuration cacheDuration;

    public WrapGlide(final Context context) {
        this.context = context;
    }

    public final void clearCache() {
        // Clear disk cache off the main thread
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Glide glide = Glide.get(context);
                // clearDiskCache checks that it runs on a background thread; it is called inside
                // doInBackground, so the check is made on the worker thread rather than the caller's.
                glide.clearDiskCache();
                Timber.d("clearDiskCache", new Object[0]);

                return null;
            }
        }.execute();

        PreferenceStore store = new PreferenceStore(context);

        // A fresh timestamp makes every later setCacheDuration produce a new signature, so old
        // cache keys stop matching. commit writes synchronously, before this method returns.
        Long signature = System.currentTimeMillis();

        SharedPreferences.Editor editor = store.preferences.edit();
        editor.putLong("image_cache_signature", signature);
        editor.commit();
    }

    @SuppressLint("CheckResult")
    public final Target load(ImageView view) {

        // Clears any previous image before the new request starts.
        view.setImageDrawable(null);

        // use cache
        if (!TextUtils.isEmpty(signature)) {
            request.signature(new ObjectKey(signature));
        } else {
            String signature = null;

            if (cacheDuration != null) {
                // Time is bucketed by the duration, so the key changes once per window. With
                // HOUR_1 (3,600,000 ms), a time of 7,200,000 ms gives "2" until 10,800,000 ms.
                signature = String.valueOf((System.currentTimeMillis() / cacheDuration.millis));
            }

            if (!TextUtils.isEmpty(signature)) {
                request.signature(new ObjectKey(signature));
            }
        }

        DrawableImageViewTarget target = new DrawableImageViewTarget(view);

        request.into(target);

        return target;
    }

    public enum CacheDuration {
        /**
         * NONE uses 1 ms, so a time-bucketed key changes every millisecond. All durations are
         * positive, so dividing by millis cannot divide by zero.
         */
        NONE(1),
        SEC_10(TimeUnit.SECONDS.toMillis(10)),
        MIN_1(TimeUnit.MINUTES.toMillis(1)),
        MIN_5(TimeUnit.MINUTES.toMillis(5)),
        MIN_10(TimeUnit.MINUTES.toMillis(10)),
        MIN_30(TimeUnit.MINUTES.toMillis(30)),
        HOUR_1(TimeUnit.HOURS.toMillis(1)),
        HOUR_6(TimeUnit.HOURS.toMillis(6)),
        HOUR_12(TimeUnit.HOURS.toMillis(12)),
        HOUR_24(TimeUnit.HOURS.toMillis(24)),
        DAY_7(TimeUnit.DAYS.toMillis(7));

        public final long millis;

        CacheDuration(long millis) {
            this.millis = millis;
        }
    }

    public interface LoadListener {
        void onSuccess(Object resource);

        void onError();
    }

    public interface DoneListener {
        void onDone();
    }

    public final WrapGlide setCacheDuration(final CacheDuration duration) {

        PreferenceStore store = new PreferenceStore(context);

        long sig = store.preferences.getLong("image_cache_signature", 0L);

        // 0 is the default for a missing key, so the first call stores the current time.
        if (sig == 0) {

            sig = System.currentTimeMillis();

            SharedPreferences.Editor editor = store.preferences.edit();
            editor.putLong("image_cache_signature", sig);
            editor.commit();
        }

        // While the stored timestamp stays the same, every call returns the same result. For
        // example, sig 1,209,600,000 with DAY_7 (604,800,000) gives 2 + 1,209,600,000 =
        // "1209600002".
        signature = String.valueOf((sig / duration.millis) + sig);

        return this;
    }

    public static class OkHttp3GlideModule extends LibraryGlideModule {
    }
}
