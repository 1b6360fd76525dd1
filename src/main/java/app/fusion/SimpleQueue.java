/*
 * A minimal queue contract: offer, an emptiness check, clear, and a poll that may throw.
 */
package app.fusion;

public interface SimpleQueue<T> {

    boolean offer(T t);

    boolean isEmpty();

    void clear();

    T poll() throws Throwable;

}
