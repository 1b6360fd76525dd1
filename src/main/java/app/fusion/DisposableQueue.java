package app.fusion;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A {@link SimpleQueue} that can be disposed.
 *
 * @param <T> the queue item type
 */
public interface DisposableQueue<T> extends FusionQueue<T>, Disposable {
}
