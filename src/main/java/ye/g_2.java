package ye;

/**
 * Joins c_2 and ge.c_2 with the same R and adds nothing.
 */
public interface g_2<R> extends c_2<R>, ge.c_2<R> {}
