package start;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.splash.SplashFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import stubs.AndroidKeyStoreStandIn;
import stubs.StandInServer;

/**
 * What the tests and the start command set up around the app as a phone's world: the stand-in server
 * with the settings pointed at it (before Robolectric creates the Application, which reads them) and the
 * AndroidKeyStore stand-in; and the start from the launcher to the home tab.
 */
public final class StandIns {
    /**
     * Holds the one current server; start replaces it and tests read its recorded requests through
     * it.
     */
    public static StandInServer server;

    public static void start() throws Exception {
        server = new StandInServer();
        server.start();
        System.setProperty("fan_club_api_url", server.fanClubBaseUrl().toString());
        System.setProperty("moment_api_url", server.momentBaseUrl().toString());
        System.setProperty("ticket_api_url", server.ticketBaseUrl().toString());
        System.setProperty("maintenance_image_host", server.rootUrl().toString());
        System.setProperty("cache_counter_host", server.rootUrl().toString());
        System.setProperty("mypage_api_host", server.ticketBaseUrl().toString());
        AndroidKeyStoreStandIn.install();
    }

    public static void stop() throws Exception {
        server.stop();
    }

    /** Creates the manifest's content providers, as a phone does when the app's process starts. */
    public static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each provider is named in the manifest by its class name, loaded by reflection and
        // created with its own ProviderInfo.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    /** Lets the main looper's clock run for ms, in steps, while other threads work. */
    public static void run(long ms) throws Exception {
        // Each step sleeps 50 ms of real time and then idles the looper for 250 ms, so run(8000)
        // takes 32 steps. A duration that is not a multiple of 250 rounds up: run(100) still idles
        // a full 250 ms.
        for (long i = 0; i < ms; i += 250) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /**
     * Starts the launcher activity as a phone would, with what the splash asks for (phone state and
     * notifications) granted, and waits for the splash to leave. Extras (name, value, ...) go on the launch intent.
     */
    public static ActivityController<MainActivity> startToHome(String... extras) throws Exception {
        // A new process holds no responses yet (the test JVM keeps the last test's).
        app.store.ResponseCache.instance = null;
        // Providers are created before the activity, since on a phone they exist before any
        // activity starts.
        startProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
                "android.permission.POST_NOTIFICATIONS");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Extras are read in name and value pairs, so an odd number of arguments throws an index
        // exception on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            launch.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        assertTrue(activity.fragmentManager.findFragmentByTag("splash") instanceof SplashFragment);

        // The splash leaves after its video or its timeout and the version check.
        for (int i = 0; i < 120 && activity.fragmentManager.findFragmentByTag("splash") != null; i++) {
            run(250);
        }
        assertNull(activity.fragmentManager.findFragmentByTag("splash"));
        return controller;
    }
}
