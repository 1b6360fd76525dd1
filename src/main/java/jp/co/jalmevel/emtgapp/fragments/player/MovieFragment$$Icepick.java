/*
 * Copies MovieFragment's mPlayPosition, mIsModal and mUrl into a Bundle on save and back onto the
 * fragment on restore, through one shared helper.
 */
package jp.co.jalmevel.emtgapp.fragments.player;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class MovieFragment$$Icepick<T extends MovieFragment> extends icepick.Injector.Object<T> {
  private static final Map<String, icepick.Bundler<?>> BUNDLERS = new HashMap<String, icepick.Bundler<?>>();
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("jp.co.jalmevel.emtgapp.fragments.player.MovieFragment$$Icepick.", MovieFragment$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values and the
    // superclass restore is skipped too.
    if (state == null) {
      return;
    }
    target.mPlayPosition = H.getLong(state, "mPlayPosition");
    target.mIsModal = H.getBoolean(state, "mIsModal");
    target.mUrl = H.getString(state, "mUrl");
    // Superclass state is restored after these fields but saved before them.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putLong(state, "mPlayPosition", target.mPlayPosition);
    H.putBoolean(state, "mIsModal", target.mIsModal);
    H.putString(state, "mUrl", target.mUrl);
  }
}
