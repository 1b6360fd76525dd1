package timing;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a value along with a timestamp.
 * <p>
 * @param <T> the value type
 */
public final class Timed<T> {
  public final T value;

  public final long time;

  public final TimeUnit unit;

  /**
   * Creates a Timed instance.
   * @param value the value to store
   * @param time the time in the provided unit
   * @param unit the unit of time
   * @throws NullPointerException if {@code unit} is {@code null}
   */
  public Timed(T value, long time, TimeUnit unit) {
    this.value = value;
    this.time = time;
    // unit must not be null; value may be null.
    this.unit = Objects.requireNonNull(unit, "unit is null");
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Timed) {
      Timed<?> t = (Timed<?>) o;
      // unit takes part in equality, so 1000 ms and 1 s are not equal.
      return ObjectHelper.equals(value, t.value) && time == t.time && ObjectHelper.equals(unit, t.unit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null value contributes 0 to the hash.
    int h = value != null ? value.hashCode() : 0;
    h = h * 31 + (int)(time ^ (time >>> 31));
    h = h * 31 + unit.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
  }
}
