/*
 * Holds one shared instance for each type.
 */
package app.moment.page;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stops the parent from taking over touch gestures; type 0 also sends a click when a touch
 * gesture ends.
 */
public final class ParentTouchListener implements View.OnTouchListener {
    public static final ParentTouchListener CLICKABLE_TOUCH_LISTENER =
            new ParentTouchListener(0);

    public static final ParentTouchListener DISALLOW_TOUCH_LISTENER =
            new ParentTouchListener(1);

    public final int type;

    public ParentTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The click is sent once per gesture, when the finger lifts.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            default:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
        }
    }
}
