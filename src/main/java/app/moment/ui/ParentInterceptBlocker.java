/*
 * Shared singleton touch listener that, on every touch event, asks the touched view's parent not
 * to intercept the rest of the gesture, then returns false so the view still handles the event
 * itself.
 */
package app.moment.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ParentInterceptBlocker implements View.OnTouchListener {
    public static final ParentInterceptBlocker INSTANCE = new ParentInterceptBlocker();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CommentListDialogFragment instance = CommentListDialogFragment.current;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
