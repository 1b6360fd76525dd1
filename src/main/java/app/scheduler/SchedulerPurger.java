package app.scheduler;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

/**
 * Periodically purges cancelled tasks from the executors created by
 * {@link #createScheduledExecutor(ThreadFactory)}.
 * <p>
 * Every executor created while purging is enabled is kept in a registry. A
 * background thread calls {@link ScheduledThreadPoolExecutor#purge()} on each
 * registered executor that is still running and drops the ones that were shut
 * down.
 * <p>
 * Controlled by:
 * - {@code -Drx3.purge-enabled=true|false} (default: true)
 * - {@code -Drx3.purge-period-seconds=N} (default: 1)
 */
public final class SchedulerPurger {

    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;
    public static final AtomicReference<ScheduledExecutorService> PURGE_EXECUTOR = new AtomicReference<>();
    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, ScheduledThreadPoolExecutor> EXECUTOR_REGISTRY = new ConcurrentHashMap<>();

    static {
        boolean purgeEnabled = true;
        int purgePeriod = 1;

        try {
            String v = System.getProperty("rx3.purge-enabled");
            if (v != null) {
                // Any value other than exactly "true" disables purging, so "TRUE" or "1" also turn
                // it off.
                purgeEnabled = "true".equals(v);
            }
        } catch (Throwable e) {
            // If reading the property fails, the default stays in place unless throwIfFatal
            // rethrows the error.
            Exceptions.throwIfFatal(e);
        }

        if (purgeEnabled) {
            try {
                String v = System.getProperty("rx3.purge-period-seconds");
                if (v != null) {
                    // A non-numeric value leaves the period at 1 second. The value is not
                    // range-checked here, and scheduleAtFixedRate rejects a period of zero or
                    // less.
                    purgePeriod = Integer.parseInt(v);
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
            }
        }

        // Both finals are assigned before startPurgeExecutor runs, so it sees the parsed period.
        PURGE_ENABLED = purgeEnabled;
        PURGE_PERIOD_SECONDS = purgePeriod;

        if (purgeEnabled) {
            startPurgeExecutor();
        }
    }

    /**
     * Creates a single-threaded {@link ScheduledExecutorService} and registers it
     * for periodic purging if the purge feature is enabled.
     *
     * @param factory the thread factory to use for the new executor
     * @return a new {@link ScheduledExecutorService}
     */
    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory factory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
        // The instanceof check guards the cast. When purging is off, nothing is added, so the
        // registry stays empty.
        if (PURGE_ENABLED && exec instanceof ScheduledThreadPoolExecutor) {
            // The map serves as a concurrent set, with each key mapped to itself.
            EXECUTOR_REGISTRY.put((ScheduledThreadPoolExecutor) exec, (ScheduledThreadPoolExecutor) exec);
        }
        return exec;
    }

    private static void startPurgeExecutor() {
        // The compare-and-set loop installs one purge executor even under concurrent calls. A
        // thread that loses the race shuts down the executor it just built.
        for (;;) {
            ScheduledExecutorService current = PURGE_EXECUTOR.get();
            if (current != null) {
                return;
            }
            ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
            if (PURGE_EXECUTOR.compareAndSet(null, exec)) {
                // The first purge runs one period after start, then once every period.
                exec.scheduleAtFixedRate(new PurgeTask(), PURGE_PERIOD_SECONDS, PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                return;
            } else {
                exec.shutdownNow();
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            // Copy the keys so entries can be removed while iterating
            ArrayList<ScheduledThreadPoolExecutor> keys = new ArrayList<>(EXECUTOR_REGISTRY.keySet());
            for (ScheduledThreadPoolExecutor exec : keys) {
                // Shut-down executors are removed so the registry no longer holds them.
                if (exec.isShutdown()) {
                    EXECUTOR_REGISTRY.remove(exec);
                } else {
                    exec.purge();
                }
            }
        }
    }
}
