/*
 * Names a no-argument Kotlin function type and adds no members of its own.
 */
package vg;

import kotlin.jvm.functions.Function0;

public interface LazyProducer<T> extends Function0<T> {
}
