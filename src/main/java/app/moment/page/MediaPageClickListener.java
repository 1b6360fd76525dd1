/*
 * Routes taps on a PostMediaPageView's controls to its callback, with the behavior fixed by the
 * action code passed at construction: 0 is a page tap, 1 a delete and any other value a left
 * shift. Each case reads the owner's callback at click time, so a callback set after wiring still
 * receives events, and each case does nothing when the callback is null.
 */
package app.moment.page;

import android.view.View;

public final class MediaPageClickListener implements View.OnClickListener {
    public final int action;
    public final PostMediaPageView owner;

    public MediaPageClickListener(PostMediaPageView postMediaPageView, int action) {
        this.action = action;
        this.owner = postMediaPageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Page tap is ignored while the page is being sorted
                PostMediaPageView postMediaPageView = this.owner;
                if (!postMediaPageView.sortMode) {
                    PostMediaPageView.PostMediaPageCallback postMediaPageCallback = postMediaPageView.callback;
                    if (postMediaPageCallback != null) {
                        postMediaPageCallback.onPageClick(postMediaPageView);
                    }
                }
                return;
            }
            case 1: {
                PostMediaPageView postMediaPageView = this.owner;
                // GONE restores the play icon and duration and hides the long-tap layout before
                // the delete is reported.
                postMediaPageView.setControlsVisible(View.GONE);
                PostMediaPageView.PostMediaPageCallback postMediaPageCallback = postMediaPageView.callback;
                if (postMediaPageCallback != null) {
                    postMediaPageCallback.onPageDelete(postMediaPageView);
                }
                return;
            }
            default: {
                PostMediaPageView postMediaPageView = this.owner;
                PostMediaPageView.PostMediaPageCallback postMediaPageCallback = postMediaPageView.callback;
                if (postMediaPageCallback != null) {
                    postMediaPageCallback.onShiftLeft(postMediaPageView);
                }
                return;
            }
        }
    }
}
