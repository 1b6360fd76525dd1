package ye;

import kotlin.Function;

/**
 * Joins c_2 and Function with the same R and adds nothing.
 */
public interface g_2<R> extends c_2<R>, Function<R> {}
