package scheduler;

import android.os.Handler;
import android.os.Looper;

import eb.u_2;

import java.util.Objects;

import xb.f_2;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
  public static final u_2 mainScheduler;

  static {
    // Any throwable from the callable, including a null result, goes through f_2.f and is
    // rethrown, so class initialisation fails instead of leaving mainScheduler null.
    SchedulerCallable callable = SchedulerCallable.INSTANCE;
    u_2 scheduler;
    try {
      scheduler = (u_2) callable.call();
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable e) {
      throw f_2.f(e);
    }
    mainScheduler = scheduler;
  }

  public static u_2 getMainScheduler() {
    u_2 scheduler = mainScheduler;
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
