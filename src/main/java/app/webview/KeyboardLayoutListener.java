/*
 * Moves a view up by the keyboard's height and back down when the keyboard closes, by comparing
 * the bottom of the window's visible frame between layout passes. The constructor takes the
 * starting frame as the full height and sets the threshold to a quarter of it.
 */
package app.webview;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public View target;
    public int screenHeight;
    public int screenWidth;
    public final int threshold;
    public int lastBottom;

    public KeyboardLayoutListener(View target) {
        this.target = target;
        Rect rect = new Rect();
        this.target.getWindowVisibleDisplayFrame(rect);
        screenHeight = rect.bottom;
        screenWidth = rect.width();
        threshold = (this.screenHeight / 4);
    }

    @Override
    public void onGlobalLayout() {

        ObjectAnimator animator = null;

        Rect rect = new Rect();
        int[] arrayOfInt = new int[2];
        this.target.getWindowVisibleDisplayFrame(rect);

        this.target.getLocationOnScreen(arrayOfInt);
        this.target.getHeight();

        int heightDiff = this.lastBottom - rect.bottom;

        // A width change, such as a rotation, returns before lastBottom is updated.
        if (rect.width() != this.screenWidth)
            return;

        // With a height of 2000 the threshold is 500. If the bottom moves from 2000 to 1200, diff
        // is 800 and translationY becomes -800. Moving back gives -800 and a reset to 0 if 800
        // exceeds the bottom margin; the target must therefore have MarginLayoutParams.
        if (Math.abs(heightDiff) > threshold) {
            if (heightDiff > 0) {
                animator = ObjectAnimator.ofFloat(target, "translationY", (float) (-heightDiff));
            } else if (Math.abs(heightDiff) > ((ViewGroup.MarginLayoutParams) this.target.getLayoutParams()).bottomMargin) {
                animator = ObjectAnimator.ofFloat(target, "translationY", 0.0f);
            }
        }
        else if (screenHeight - rect.bottom > threshold && heightDiff != 0) {
            View view = this.target;
            animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getTranslationY() + (float) (-heightDiff)});
        }

        if (animator != null) {
            animator.setDuration(100);
            animator.start();
        }

        this.lastBottom = rect.bottom;
    }
}
