package app.fusion;

import functions.Supplier;

/**
 * A supplier usable as a lambda whose get declares no checked exception.
 */
@FunctionalInterface
public interface ValueSupplier<T> extends Supplier<T> {

    @Override
    T get();
}
