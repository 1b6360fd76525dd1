package app.fusion;

import reactive.Observable;

/**
 * Gives access to the observable this value was built from.
 */
public interface Producer<T> {

    Observable<T> getSource();

}
