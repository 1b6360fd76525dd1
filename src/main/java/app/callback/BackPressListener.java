/*
 * Returning false leaves the press unhandled, for the caller to deal with.
 */
package app.callback;

/**
 * A back press offered to a fragment or view first; true means it was handled.
 */
public interface BackPressListener {

    boolean handleBackPress();
}
