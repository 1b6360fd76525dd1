/*
 * One method with no arguments or result; the implementer decides what its first state is.
 */
package app.callback;

/**
 * Content that goes back to its first state when its bottom tab is tapped again.
 */
public interface ResetListener {

    void reset();
}
