/*
 * Fragments reach their host through this interface rather than through the activity class. Both
 * show calls take a TransitionType for the animation, and NONE shows the fragment without one. The
 * other three calls pass only a link or nothing.
 */
package app.callback;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * What the host activity offers its fragments: pushing a fragment (in place or as an overlay) with a
 * transition, opening a moment link, and the navigation and point notices.
 */
public interface MomentActivityCallback {

    enum TransitionType {
        NONE,
        SLIDE_RIGHT,
        SLIDE_BOTTOM
    }

    void showFragment(Fragment fragment, TransitionType transitionType);

    void showFragmentOverlay(Fragment fragment, TransitionType transitionType);

    void openMoment(Uri uri);

    void onNavigationStart();

    void onPointAdded();
}
