/*
 * Re-posts itself every 300 ms until the fragment has loaded its config and shown the splash. It
 * then runs the version check once and clears the fragment's poller reference.
 */
package app.splash;

public final class ConfigPollRunnable implements Runnable {

  @Override
  public final void run() {
		if (!fragment.configLoaded || !fragment.splashShown) {
			fragment.pollHandler.postDelayed(this, 300L);
			return;
		}
		fragment.proceedAfterVersionCheck();
		if (fragment.readyPoller != null && fragment.pollHandler != null) {
			fragment.pollHandler.removeCallbacks(fragment.readyPoller);
		}
		fragment.readyPoller = null;
  }

	public final SplashFragment fragment;

	public ConfigPollRunnable(SplashFragment fragment) {
		this.fragment = fragment;
	}
}
