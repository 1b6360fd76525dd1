package scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
  public static final Scheduler mainScheduler;

  static {
    // Any throwable from the callable, including a null result, goes through
    // ExceptionHelper.wrapOrThrow and is rethrown, so class initialisation fails instead of leaving
    // mainScheduler null.
    SchedulerCallable callable = SchedulerCallable.INSTANCE;
    Scheduler scheduler;
    try {
      scheduler = (Scheduler) callable.call();
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable e) {
      throw ExceptionHelper.wrapOrThrow(e);
    }
    mainScheduler = scheduler;
  }

  public static Scheduler getMainScheduler() {
    Scheduler scheduler = mainScheduler;
    Objects.requireNonNull(scheduler, "scheduler == null");
    return scheduler;
  }

  /**
   * The holder creates the handler scheduler only when the handler scheduler is first read.
   */
  public static final class MainHolder {
    public static final HandlerScheduler handlerScheduler =
      new HandlerScheduler(new Handler(Looper.getMainLooper()));
  }
}
