/*
 * Scrolls a ScrollView to a vertical offset just before its next draw, after layout has run and
 * the offset can take effect. It then unregisters itself, so the scroll happens only once.
 */
package app.post.media;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ScrollView $this_apply;
    public final int $y;

    public ScrollOnPreDrawListener(ScrollView scrollView, int y) {
        this.$this_apply = scrollView;
        this.$y = y;
    }

    @Override
    public final boolean onPreDraw() {
        this.$this_apply.getViewTreeObserver().removeOnPreDrawListener(this);
        this.$this_apply.scrollTo(0, this.$y);
        return true;
    }
}
