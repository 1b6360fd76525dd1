package app.fusion;

import disposables.Disposable;

/**
 * A {@link SimpleQueue} that can be disposed.
 *
 * @param <T> the queue item type
 */
public interface DisposableQueue<T> extends FusionQueue<T>, Disposable {
}
