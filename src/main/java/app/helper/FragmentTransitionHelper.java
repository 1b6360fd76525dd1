/*
 * Stores a custom animation id in a fragment's argument bundle and later plays it on the
 * fragment's visible view with the system short animation duration. setAnimationId must run on a
 * fragment that already has arguments before playTransition can find the id.
 */
package app.helper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

/**
 * Purpose: Fragment transition animation helper
 */
public final class FragmentTransitionHelper {
  public final long durationMs;

  public FragmentTransitionHelper(Context context) {
    durationMs = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  public final int setAnimationId(Fragment fragment, int animationId) {
    // Zero means no animation and is not stored; the id is returned either way.
    if (animationId != 0) {
      Bundle arguments = fragment.getArguments();
      if (arguments != null) {
        arguments.putInt("custom_fragment_transition_anime_id", animationId);
      }
    }
    return animationId;
  }

  public final void playTransition(Context context, Fragment fragment) {
    long j = durationMs;
    if (context == null)
      return;
    // Plays only when the view exists and is visible and an id was stored; otherwise nothing
    // happens.
    if (fragment != null
        && fragment.getView() != null
        && fragment.getView().getVisibility() == View.VISIBLE) {
      Bundle arguments = fragment.getArguments();
      if (arguments != null && arguments.containsKey("custom_fragment_transition_anime_id")) {
        Animation anim = AnimationUtils.loadAnimation(
            context.getApplicationContext(),
            arguments.getInt("custom_fragment_transition_anime_id"));
        anim.setDuration(j);
        fragment.getView().startAnimation(anim);
      }
    }
  }
}
