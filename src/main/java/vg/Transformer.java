/*
 * Names a one-argument Kotlin function type and declares nothing further.
 */
package vg;

import kotlin.jvm.functions.Function1;

public interface Transformer<P, R> extends Function1<P, R> {
}
