/*
 * Runnable with two behaviours chosen by mode. Mode 0 only clears the owner's uiLocked flag. Any
 * other mode reads a counter from a remote text file, compares it with the counter stored in
 * preferences, and when the remote one is larger posts a MainThreadTask to the owner's main-thread
 * handler with the preferences and the new value.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import mrsgreenapple.app.R;
import tasks.MainThreadTask;

public final class CacheCheckTask implements Runnable {
    public final int mode;
    public final BaseActivity owner;

    public CacheCheckTask(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.owner = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.uiLocked = false;
                return;
            default:
                BaseActivity baseActivity = this.owner;
                Integer cacheCounter = null;
                try {
                    // Any failure here lands in the catch and leaves cacheCounter null, so the
                    // task does nothing. That includes a timeout after 5 s, an empty body where
                    // readLine returns null, or a non-numeric line.
                    HttpURLConnection connection = (HttpURLConnection) new URL(EMTGApplication.setting(baseActivity, R.string.cache_counter_host) + "prod/public/app/app_s3_cache_clear.txt").openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    if (connection.getResponseCode() == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line = reader.readLine();
                        reader.close();
                        cacheCounter = Integer.parseInt(line.trim());
                    }
                } catch (Exception ignored) {
                }
                // Compare the server-side cache counter with the stored one
                if (cacheCounter != null) {
                    SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("ArtistApp", Context.MODE_PRIVATE);
                    int storedCounter = sharedPreferences.getInt("IMAGE_CACHE_INCREMENT", 0);
                    // Only a strictly larger value triggers work: a server value 3 against a
                    // stored 2 posts the task, while 3 against 3, or 0 against a missing key read
                    // as 0, does not.
                    if (cacheCounter.intValue() > storedCounter) {
                        baseActivity.mainHandler.post(new MainThreadTask(baseActivity, sharedPreferences, cacheCounter, 8));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
