/*
 * Measures the span from the highest child top to the lowest child bottom and pads the top by half
 * the free height.
 */
package ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout change listener of the moment member list (kind 1, the only kind its caller uses): after
 * each layout the rows are centred vertically by the list's top padding (the list draws into its
 * padding, clipToPadding is off); rows taller than the list get no padding.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The target must be a RecyclerView, or the cast throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) this.target;
        int count = recyclerView.getChildCount();
        if (count == 0) {
            // With no rows there is nothing to centre, so the padding stays as it is.
            return;
        }
        int contentTop = Integer.MAX_VALUE;
        int contentBottom = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            contentTop = Math.min(contentTop, child.getTop());
            contentBottom = Math.max(contentBottom, child.getBottom());
        }
        // Using the span rather than child positions keeps the result independent of the current
        // padding. A 1000 px list with rows from 100 to 500 gets (1000 - 400) / 2 = 300; a 1200 px
        // span gives a negative value, clamped to 0.
        int padding = Math.max(0, (recyclerView.getHeight() - (contentBottom - contentTop)) / 2);
        // Set only on a change, so the layout it starts does not set it again.
        if (padding != recyclerView.getPaddingTop()) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
    }
}
