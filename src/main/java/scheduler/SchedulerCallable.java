package scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {
  public static final SchedulerCallable INSTANCE = new SchedulerCallable();
  @Override public final Object call() {
    // Reading the field makes sure AndroidSchedulers is initialised first.
    Scheduler mainScheduler = AndroidSchedulers.mainScheduler;
    return AndroidSchedulers.MainHolder.handlerScheduler;
  }
}
