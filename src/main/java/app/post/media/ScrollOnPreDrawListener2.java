/*
 * Runs once before the ScrollView's next frame, removes itself, and scrolls to the stored vertical
 * offset. Returning true lets that frame draw.
 */
package app.post.media;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollOnPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {
    public final ScrollView $this_apply;
    public final int $y;

    public ScrollOnPreDrawListener2(ScrollView scrollView, int i) {
        this.$this_apply = scrollView;
        this.$y = i;
    }

    @Override
    public final boolean onPreDraw() {
        this.$this_apply.getViewTreeObserver().removeOnPreDrawListener(this);
        this.$this_apply.scrollTo(0, this.$y);
        return true;
    }
}
