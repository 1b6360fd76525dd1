/*
 * Sets up the app process. onCreate builds Retrofit clients on the fan-club base URL, wraps them
 * in ApiHolder and creates the VersionService; other code reaches these through getApiHolder and
 * notifier. A lifecycle callback counts started activities to tell appStateListener when the whole
 * app enters or leaves the foreground. sendCommand starts PlaybackService with a command intent,
 * and setting reads configuration strings that a system property can override.
 */
package jp.co.jalmevel.emtgapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.moshi.Moshi;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.playback.MediaItem;
import app.playback.PlaybackService;
import app.store.ApiHolder;
import app.store.VersionService;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.IEmtgLongTimeoutApi;
import jp.co.jalmevel.emtgapp.api.IVersionApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import mrsgreenapple.app.R;

/**
 * The application: holds the fan-club API clients, the version service, the foreground/background
 * listener of the screen on top, and the playback commands.
 */
public class EMTGApplication extends Application {

    /**
     * Image URLs whose download is running; ImageDownloadService adds one when it starts and
     * removes it when the download ends.
     */
    public static final Set<String> pendingChannelIds = new HashSet<>();

    /** Told when the app comes to the foreground and when it goes to the background. */
    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }

    /** Set by the resumed screen; only the latest one is told. */
    public AppStateListener appStateListener;

    public VersionService notifier;

    /** Null until initialised; pendingTask waits for it. */
    public Object initData;
    public Runnable pendingTask;

    private ApiHolder apiHolder;

    /** Started activities; the app is in the foreground while this is above 0. */
    private int startedActivities = 0;
    /** Set while an activity stops for a rotation, so its restart is not a new foreground. */
    private boolean changingConfigurations = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The builder is reused. build fixes the default OkHttpClient for this Retrofit, and the
        // later builder.client call changes only the Retrofit built after it, so these two builds
        // must stay in this order.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(setting(this, R.string.fan_club_api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()));
        Retrofit retrofit = builder.client(new OkHttpClient()).build();
        // The receipt check gets a client of its own with longer timeouts.
        OkHttpClient longTimeoutClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // IEmtgApi and IVersionApi share the default client. Only IEmtgLongTimeoutApi gets the
        // 60-second connect, read and write limits.
        apiHolder = new ApiHolder(retrofit.create(IEmtgApi.class),
                builder.client(longTimeoutClient).build().create(IEmtgLongTimeoutApi.class));
        notifier = new VersionService(retrofit.create(IVersionApi.class));

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                // Only the step from 0 to 1 counts. For example, when A opens B, B starts (1 to 2)
                // and A stops (2 to 1), so no listener call runs. Pressing home takes the count to
                // 0 and calls onBackground; returning takes it back to 1 and calls onForeground.
                if (startedActivities == 1 && !changingConfigurations && appStateListener != null) {
                    appStateListener.onForeground();
                }
                // Reset after every start, so only the restart that follows a rotation's stop is
                // skipped. A rotation takes the count from 1 to 0 and back to 1 with no calls.
                changingConfigurations = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // A rotation stops and restarts the activity without leaving the app.
                changingConfigurations = activity.isChangingConfigurations();
                if (startedActivities == 0 && !changingConfigurations && appStateListener != null) {
                    appStateListener.onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public final ApiHolder getApiHolder() {
        return apiHolder;
    }

    /**
     * Sends "play", "pause" or "stop" with the item to PlaybackService, which reads the extras
     * "command" and "data".
     */
    public final void sendCommand(String command, MediaItem info) {
        // Each call starts PlaybackService with its own intent, so the service receives one intent
        // per command.
        Intent intent = new Intent(this, PlaybackService.class);
        intent.putExtra("command", command);
        intent.putExtra("data", info);
        startService(intent);
    }

    /**
     * A setting of res/values/settings.xml (such as a base URL), replaced by the Java system
     * property of the same name when one is set.
     */
    public static String setting(Context context, int id) {
        String name = context.getResources().getResourceEntryName(id);
        // For example, R.string.fan_club_api_url is looked up under the property key
        // "fan_club_api_url". When that property is unset, the resource string is returned.
        return System.getProperty(name, context.getString(id));
    }
}
