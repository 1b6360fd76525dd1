/*
 * Supplies an RxJava Observable through its single getSource method.
 */
package app.fusion;

import io.reactivex.rxjava3.core.Observable;

public interface Producer<T> {

    Observable<T> getSource();

}
