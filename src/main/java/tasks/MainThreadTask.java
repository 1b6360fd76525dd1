/*
 * Takes the activity, preferences and new counter at construction and does all its work in run().
 */
package tasks;

import android.app.Activity;
import android.content.SharedPreferences;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;

/**
 * Posted to the main thread when the server's image-cache counter is ahead of the stored one:
 * clears the image cache and stores the new counter.
 */
public final class MainThreadTask implements Runnable {

    public final Activity activity;
    public final SharedPreferences preferences;
    public final Integer counter;

    public MainThreadTask(Activity activity, SharedPreferences preferences, Integer counter, int kind) {
        this.activity = activity;
        this.preferences = preferences;
        this.counter = counter;
    }

    @Override
    public void run() {
        // The cache is cleared before the counter is stored, so if clearing throws, the old
        // counter stays and the next check tries again.
        new WrapGlide(activity.getApplicationContext()).clearCache();
        // counter must not be null, since putInt unboxes it.
        preferences.edit().putInt("IMAGE_CACHE_INCREMENT", counter).apply();
    }
}
