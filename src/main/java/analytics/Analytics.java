/*
 * Turns every tracking call into a Timber debug line. The many event and screen aliases all funnel
 * into sendEvent or sendScreen, so a change to the log format there reaches every alias. The
 * static methods need no instance, while setUserProperty and the map form of logEvent are instance
 * methods reached through INSTANCE or tracker, which start out as the same object. formatDate
 * keeps no state and builds new formatters on every call.
 */
package analytics;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Analytics has no tracking server here: every event, screen view and user property is only
 * logged through Timber. Also holds the date formatting the list adapters use. The splash posts
 * one on the event bus as it ends; nothing subscribes to it.
 */
public final class Analytics implements events.Event {

    /**
     * The one instance, created when the class loads; callers of the instance-only methods reach
     * them through it.
     */
    public static final Analytics INSTANCE = new Analytics();
    /** The event tracker; it only logs (see the class comment). */
    public static Analytics tracker = INSTANCE;

    /**
     * Every event alias ends here. String.format renders a null part as "null", so a missing label
     * still produces a full line.
     */
    public static void sendEvent(String category, String action, String label) {
        Timber.d("event %s / %s / %s", category, action, label);
    }

    public static void sendEvent(String category, String action) {
        sendEvent(category, action, "");
    }

    public static void logEvent(String category, String action, String label) {
        sendEvent(category, action, label);
    }

    public static void track(String category, String action, String label) {
        sendEvent(category, action, label);
    }

    public static void trackEvent(String category, String action, String label) {
        sendEvent(category, action, label);
    }

    public static void sendScreen(String screen) {
        Timber.d("screen %s", screen);
    }

    public static void logScreen(String screen) {
        sendScreen(screen);
    }

    public static void trackScreen(String screen) {
        sendScreen(screen);
    }

    /** A view with no name of its own. */
    public static void trackView() {
        Timber.d("view");
    }

    public static void track() {
        Timber.d("track");
    }

    public final void setUserProperty(String key, String value) {
        Timber.d("user property %s = %s", key, value);
    }

    public final void setUserProperty(String key, boolean value) {
        // The boolean is logged as "true" or "false" through the String overload.
        setUserProperty(key, String.valueOf(value));
    }

    public final void logEvent(String name, Map<String, ?> params) {
        Timber.d("event %s %s", name, params);
    }

    /**
     * Formats a server date ("yyyy-MM-dd", with or without a time after it) with the given
     * pattern. A null date gives ""; a date that does not parse is returned unchanged.
     */
    public static String formatDate(String date, String pattern) {
        if (date == null) {
            return "";
        }
        // The ParsePosition form of parse reads only as far as the yyyy-MM-dd prefix matches and
        // returns null instead of throwing, so text after the date is ignored and a bad date falls
        // through unchanged. The parser is lenient by default, so month 13 rolls into the next
        // year rather than failing.
        Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date, new ParsePosition(0));
        return parsed == null ? date : new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }
}
