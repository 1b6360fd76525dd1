/*
 * A Supplier whose get drops the throws Throwable clause, so callers need not catch.
 */
package app.fusion;

import io.reactivex.rxjava3.functions.Supplier;

@FunctionalInterface
public interface ValueSupplier<T> extends Supplier<T> {

    @Override
    T get();
}
