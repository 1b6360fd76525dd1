package contract;

/**
 * The view of the version presenter (presenter.Presenter): the splash screen.
 */
public interface AppInfoProxy {

    void onSplashIdle(boolean value);
}
