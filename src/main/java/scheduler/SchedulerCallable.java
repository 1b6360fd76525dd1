package scheduler;

import eb.u_2;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {
  public static final SchedulerCallable INSTANCE = new SchedulerCallable();
  @Override public final Object call() {
    // Reading the field makes sure AndroidSchedulers is initialised first.
    u_2 mainScheduler = AndroidSchedulers.mainScheduler;
    return AndroidSchedulers.MainHolder.handlerScheduler;
  }
}
