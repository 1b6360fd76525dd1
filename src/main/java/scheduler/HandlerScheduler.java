/*
 * Runs RxJava work on the thread behind an Android Handler by posting each task as a Message whose
 * callback is a HandlerRunnable. scheduleDirect posts straight to the handler. createWorker
 * returns a HandlerWorker that tags its messages with itself, so its dispose() can remove them all
 * in one call. The Disposable handed back for a posted task is its HandlerRunnable, whose
 * dispose() removes that one pending callback. Errors thrown by a task are caught in
 * HandlerRunnable.run and passed to RxJavaPlugins.
 */
package scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** A scheduler that uses the specified {@link Handler}. */
public final class HandlerScheduler extends Scheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override public Scheduler.Worker createWorker() {
    // Each call builds a new worker, so one worker's token-based disposal removes only that
    // worker's messages; true marks its messages asynchronous.
    return new HandlerWorker(handler, true);
  }

  @SuppressLint("NewApi")
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    Objects.requireNonNull(unit, "unit == null");

    HandlerRunnable scheduled = new HandlerRunnable(handler, run);

    // The message's callback is the wrapper itself, so a later removeCallbacks(scheduled) finds it
    // by identity.
    Message message = Message.obtain(handler, scheduled);
    // Asynchronous messages are not held back by the message queue's synchronization barriers.
    message.setAsynchronous(true);
    // The delay becomes milliseconds, e.g. 2 SECONDS gives 2000; a delay of 0 queues the task for
    // the looper's next pass.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;

    /**
     * volatile so a dispose() on one thread is seen by schedule() running on another, which the
     * re-check below relies on.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");

      // A disposed worker posts nothing and returns EmptyDisposable.INSTANCE.
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      HandlerRunnable scheduled = new HandlerRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.
      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // The flag is set before removal, so a concurrent schedule() that already posted sees it in
      // its re-check and removes its own message. A task already running is not stopped.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

  }

  public static final class HandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    public volatile boolean disposed;

    public HandlerRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override public void dispose() {
      // Removes only entries still waiting in the queue; a run already in progress finishes.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    @Override public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        // Errors from the task go to RxJavaPlugins.onError rather than propagating onto the handler
        // thread.
        RxJavaPlugins.onError(t);
      }
    }
  }
}
