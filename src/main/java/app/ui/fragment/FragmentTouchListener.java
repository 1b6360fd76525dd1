/*
 * One OnTouchListener class serves several fragments. mode selects which fragment type the stored
 * fragment is cast to and what a touch does, so a mode paired with the wrong fragment throws
 * ClassCastException on the first touch. Mode 0 reports a BaseRecyclerFragment's refreshing flag.
 * Mode 1 turns short taps on a MomentContentFragment into left-half or right-half actions. Mode 2
 * calls hideKeyboard on a MomentFragment, and every other mode tells a MomentReactionFragment's
 * listener that reactions were closed. Every branch except mode 0 returns true, which marks the
 * event as consumed.
 */
package app.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import app.moment.ui.MomentContentFragment;
import app.moment.ui.MomentFragment;

import jp.quatedor.momentsdk.view.screen.moment.MomentReactionFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Fragment fragment;

    public FragmentTouchListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                // The list handles touches normally when this returns false, and ignores them
                // while a pull-to-refresh is in progress.
                return ((BaseRecyclerFragment) fragment).refreshing;
            case 1:
                {
                    MomentContentFragment content = (MomentContentFragment) fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "this$0");
                    int event_mode = event.getAction();
                    // A touch released within 200 ms counts as a tap on the left or right half
                    switch (event_mode) {
                        // Any other action, such as a move, is consumed with no effect.
                        default:
                            return true;
                        case MotionEvent.ACTION_DOWN:
                            // The press schedules resetRunnable to run 200 ms later and records
                            // the press time. A release or cancel removes that runnable, so it
                            // runs only when the finger is held for more than 200 ms.
                            content.mainHandler.postDelayed(content.resetRunnable, 200L);
                            content.timestamp = System.currentTimeMillis();
                            return true;
                        case MotionEvent.ACTION_UP:
                            // For example, on a view 1080 px wide, a release 150 ms after the
                            // press at x=300 calls onContentClicked, and one at x=700 calls
                            // onContentDismissed. A release after 200 ms or more calls
                            // content.onResume instead.
                            if (System.currentTimeMillis() - content.timestamp < 200L) {
                                int width = v.getWidth();
                                if (event.getX() < width / 2) {
                                    MomentContentFragment.ContentListener listener = content.listener;
                                    if (listener != null) {
                                        listener.onContentClicked();
                                    }
                                } else {
                                    MomentContentFragment.ContentListener listener2 = content.listener;
                                    if (listener2 != null) {
                                        listener2.onContentDismissed();
                                    }
                                }
                                v.performClick();
                            } else {
                                content.onResume();
                            }
                        // The ACTION_UP branch has no return, so it falls through to this point
                        // and also cancels the pending resetRunnable.
                        case MotionEvent.ACTION_CANCEL:
                            content.mainHandler.removeCallbacks(content.resetRunnable);
                            return true;
                    }

                }
            case 2:
                {
                    MomentFragment moment = (MomentFragment) fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moment, "this$0");
                    moment.hideKeyboard();
                    v.performClick();
                    return true;
                }
            default:
            {
                MomentReactionFragment reaction = (MomentReactionFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reaction, "this$0");
                // Asking the parent not to intercept stops ancestor views from taking over the
                // rest of this gesture, and this happens before the listener is told that
                // reactions closed.
                ViewParent parent = v.getParent();
                parent.requestDisallowInterceptTouchEvent(true);
                MomentReactionFragment.ReactionSelectListener listener = reaction.getCallback();
                if (listener != null) {
                    listener.onReactionsClosed();
                }
                return true;
            }
        }
    }
}
