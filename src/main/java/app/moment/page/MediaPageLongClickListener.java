/*
 * Puts the owning PostMediaPageView into sort mode on a long press and reports it to the callback,
 * if one is set.
 */
package app.moment.page;

import android.view.View;

public final class MediaPageLongClickListener implements View.OnLongClickListener {
    public final PostMediaPageView owner;

    public MediaPageLongClickListener(PostMediaPageView postMediaPageView) {
        this.owner = postMediaPageView;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Long press starts sort mode
        PostMediaPageView postMediaPageView = this.owner;
        postMediaPageView.sortMode = true;
        PostMediaPageView.PostMediaPageCallback postMediaPageCallback = postMediaPageView.callback;
        if (postMediaPageCallback != null) {
            postMediaPageCallback.onPageLongClick(postMediaPageView);
        }
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
