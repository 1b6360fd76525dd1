/*
 * Runs when splash playback finishes, but only while a dismissal is still pending. It clears the
 * shared dismissScheduled flag and cancels the fragment's timeout task, so the first of playback
 * end or timeout proceeds and the other does nothing.
 */
package app.splash;

import android.view.View;

import player.PlayerController;

public final class PlayerDismissListener implements PlayerController.Listener {

  @Override
  public final void onPlaybackFinished() {
	if (fragment.dismissScheduled) {
	  fragment.dismissScheduled = false;
	  fragment.uiHandler.removeCallbacks(fragment.dismissTimeoutTask);
	  fragment.binding.playerHolder.setVisibility(View.VISIBLE);
	  fragment.proceedAfterVersionCheck();
	}
  }

  public final SplashFragment fragment;

  public PlayerDismissListener(SplashFragment fragment) {
	this.fragment = fragment;
  }
}
