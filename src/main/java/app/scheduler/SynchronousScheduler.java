/*
 * Runs RxJava work on the calling thread instead of on a pool. Direct scheduling runs the task at
 * once, or blocks the caller for the delay and then runs it. Each worker keeps a queue ordered by
 * due time and then by arrival order. Only the outermost schedule call drains that queue, so tasks
 * scheduled from inside a running task are queued and run afterwards instead of recursing. Delayed
 * worker tasks are wrapped so that they sleep on the draining thread until they are due.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SynchronousScheduler extends Scheduler {

    public static final SynchronousScheduler instance = new SynchronousScheduler();

    @Override
    public final Disposable scheduleDirect(Runnable run) {
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // TimeUnit.sleep returns at once for a zero or negative delay. On interrupt, the flag
            // is restored, the error goes to RxJavaPlugins, and the task is skipped.
            unit.sleep(delay);
            run.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final Worker createWorker() {
        return new TrampolineWorker();
    }

    /**
     * Wraps a delayed task so that it blocks until its due time. It checks the worker's disposed
     * flag both before and after sleeping.
     */
    public static final class SleepingRunnable implements Runnable {
        public final Runnable run;

        public final TrampolineWorker parent;

        public final long execTime;

        public SleepingRunnable(Runnable run, TrampolineWorker trampolineWorker, long execTime) {
            this.run = run;
            this.parent = trampolineWorker;
            this.execTime = execTime;
        }
        @Override
        public final void run() {
            if (parent.disposed) {
                return;
            }
            // For example, a 500 ms delay scheduled at t=1000 gives execTime 1500. If the task is
            // drained at t=1200, it sleeps 300 ms. If it is past due, it does not sleep.
            long delay = execTime - parent.now(TimeUnit.MILLISECONDS);
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!parent.disposed) {
                run.run();
            }
        }

    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable action;
        public final long execTime;
        public final int sequence;
        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int sequence) {
            this.action = run;
            this.execTime = execTime;
            this.sequence = sequence;
        }
        @Override
        public final int compareTo(TimedRunnable o) {
            // Orders by due time first. For equal times, the lower sequence comes first, so tasks
            // due in the same millisecond keep their enqueue order.
            int result = Long.compare(execTime, o.execTime);
            if (result == 0) {
                result = Integer.compare(sequence, o.sequence);
            }
            return result;
        }
    }

    public static final class TrampolineWorker extends Worker {
        /**
         * Ordered by TimedRunnable.compareTo, so poll always returns the earliest-due,
         * earliest-enqueued task.
         */
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();

        public volatile boolean disposed;
        /**
         * Counts enqueue calls the drain loop has not yet accounted for. Zero means no drain is
         * active on this worker.
         */
        public final AtomicInteger wip = new AtomicInteger();
        /**
         * Supplies the increasing sequence numbers that break ties between equal due times.
         */
        public final AtomicInteger counter = new AtomicInteger();
        @Override
        public final Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public final void dispose() {
            disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }

        public final Disposable enqueue(Runnable run, long execTime) {
            // A disposed worker accepts no more tasks and returns a no-op disposable.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);
            // Only the first caller drains the queue; nested calls just enqueue
            if (wip.getAndIncrement() == 0) {
                // The first call moves wip from 0 to 1. If a running task enqueues another, wip
                // becomes 2 and that call returns at once. After the queue empties, addAndGet(-1)
                // leaves 1, so the loop polls again, and it exits only when wip reaches 0.
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        // Pending tasks are dropped and wip is left unchanged. Later calls stop at
                        // the disposed check above.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else {
                        // Skips tasks that were cancelled through their QueueRemover.
                        if (!polled.disposed) {
                            polled.action.run();
                        }
                    }
                }
            }
            // Reached only when another drain is already active on this worker. The returned
            // disposable lets the caller cancel the task before it runs.
            QueueRemover queueRemover = new QueueRemover(timedRunnable);
            return Disposable.fromRunnable(queueRemover);
        }
        public final class QueueRemover implements Runnable {
            public final TimedRunnable timedRunnable;
            public QueueRemover(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }
            @Override
            public final void run() {
                // The flag is set before removal, so the drain loop skips the task even if it has
                // already been polled.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }
}
