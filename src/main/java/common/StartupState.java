/*
 * A startup hook with an empty body. The private constructor keeps it from being instantiated.
 */
package common;

/**
 * Startup hook the splash screen calls before its requests; it has nothing to set up.
 */
public final class StartupState {

    public static void init(Object unused) {
    }

    private StartupState() {
    }
}
