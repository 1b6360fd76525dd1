package timing;

import ha.s_2;

import java.util.concurrent.Callable;

import wa.l_2;
import wa.m_2;

/** Holds the shared scheduler instances created at class initialisation. */
public final class Schedulers {
  public static final s_2 COMPUTATION;
  public static final m_2 SINGLE;
  public static final s_2 IO;

  static {
    // The result is discarded; the call still creates InitHolder's default.
    cb.a_2.a(new InitProvider());
    COMPUTATION = cb.a_2.a(new ComputationProvider());
    IO = cb.a_2.a(new IoProvider());
    // SINGLE is m_2.c, not the SingleProvider result, which line 181 creates and discards.
    SINGLE = m_2.c;
    cb.a_2.a(new SingleProvider());
  }

  public static final class InitHolder {

    public static final l_2 DEFAULT = new l_2();
  }

  public static final class InitProvider implements Callable {
    @Override public final Object call() throws Exception {
      return InitHolder.DEFAULT;
    }
  }

  /**
   * Each holder creates its DEFAULT only when its provider is first called.
   */
  public static final class ComputationHolder {

    public static final wa.b_2 DEFAULT = new wa.b_2();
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
    public static final wa.d_2 DEFAULT = new wa.d_2();
  }

  public static final class SingleProvider implements Callable {
    @Override public final Object call() throws Exception {
      return SingleHolder.DEFAULT;
    }
  }

  public static final class SingleHolder {
    public static final wa.e_2 DEFAULT = new wa.e_2();
  }

}
