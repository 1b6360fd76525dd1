/*
 * Creates the shared schedulers once, in the static initialiser, by handing provider callables to
 * the RxJavaPlugins init methods, which call the provider (or an installed init handler) and
 * reject a null result. Each provider returns the DEFAULT of its own nested holder class, and the
 * JVM initialises a holder only when it is first read, so a scheduler is constructed only when its
 * provider is called. Initialisation runs in a fixed order: single, computation, io, then
 * new-thread.
 */
package timing;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/** Holds the shared scheduler instances created at class initialisation. */
public final class Schedulers {
  /**
   * Holds what the plugin init returned, which is ComputationHolder.DEFAULT unless an init handler
   * supplies another scheduler.
   */
  public static final Scheduler COMPUTATION;
  public static final TrampolineScheduler SINGLE;
  public static final Scheduler IO;

  static {
    RxJavaPlugins.initSingleScheduler(new InitProvider());
    COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationProvider());
    IO = RxJavaPlugins.initIoScheduler(new IoProvider());
    // SINGLE is TrampolineScheduler.instance(), not the SingleProvider result, which line 181
    // creates and discards.
    SINGLE = TrampolineScheduler.instance();
    RxJavaPlugins.initNewThreadScheduler(new SingleProvider());
  }

  public static final class InitHolder {

    /**
     * Constructed when InitProvider.call first reads this field, not when Schedulers itself loads.
     */
    public static final SingleScheduler DEFAULT = new SingleScheduler();
  }

  public static final class InitProvider implements Callable {
    @Override public final Object call() throws Exception {
      return InitHolder.DEFAULT;
    }
  }

  public static final class ComputationHolder {

    /**
     * Constructed on the first ComputationProvider.call, during the static initialiser.
     */
    public static final ComputationScheduler DEFAULT = new ComputationScheduler();
  }

  public static final class ComputationProvider implements Callable {
    @Override public final Object call() throws Exception {
      return ComputationHolder.DEFAULT;
    }
  }

  public static final class IoProvider implements Callable {
    @Override public final Object call() throws Exception {
      return IoHolder.DEFAULT;
    }
  }

  public static final class IoHolder {
    /**
     * Constructed on the first IoProvider.call; later reads return the same instance.
     */
    public static final IoScheduler DEFAULT = new IoScheduler();
  }

  public static final class SingleProvider implements Callable {
    @Override public final Object call() throws Exception {
      return SingleHolder.DEFAULT;
    }
  }

  public static final class SingleHolder {
    /**
     * Constructed when SingleProvider.call is first run by initNewThreadScheduler.
     */
    public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
  }

}
