/*
 * Only onLoginChanged carries data, the new login state; the other two are plain notices.
 */
package app.callbacks;

/**
 * A web tab that follows its host and the login state.
 */
public interface TimelineCallback {

    void onHostAttached();

    void prepareArguments();

    void onLoginChanged(boolean isLoggedIn);
}
