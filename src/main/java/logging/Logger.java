/*
 * Every method hands its message and arguments straight to the matching Timber level, so output
 * depends on the trees planted in Timber; log and debug both log at debug level.
 */
package logging;

import timber.log.Timber;

/**
 * Debug logging through Timber. INSTANCE, forest, DEFAULT, logger and writer are the same
 * logger under the names its callers use.
 */
public class Logger {

    public static final Logger INSTANCE = new Logger();
    public static final Logger forest = INSTANCE;
    public static final Logger DEFAULT = INSTANCE;
    public static final Logger logger = INSTANCE;
    /**
     * A separate Writer object rather than INSTANCE; it logs the same way, since Writer adds
     * nothing to Logger.
     */
    public static final Writer writer = new Writer();

    public final void log(String message, Object... args) {
        // Timber formats the message with args only when args are given, e.g. ("id %s", 5) logs
        // "id 5".
        Timber.d(message, args);
    }

    public final void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    /** A call without a message: Timber logs nothing for it. */
    public final void debug(Object... args) {
        Timber.d((String) null, args);
    }

    public final void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public final void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public final void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static final class Writer extends Logger {
    }
}
