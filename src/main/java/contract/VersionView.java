/*
 * The splash screen's contract, with one callback that takes a boolean.
 */
package contract;

/**
 * The view of the version presenter (presenter.Presenter): the splash screen.
 */
public interface VersionView {

    void onSplashIdle(boolean value);
}
