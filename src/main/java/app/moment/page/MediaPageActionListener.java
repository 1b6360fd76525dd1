/*
 * Handles clicks for two controls on a PostMediaPageView, with the behavior picked by the action
 * code given at construction. Code 0 ends sort mode by clearing the owner's sortMode flag,
 * restoring the normal controls and telling the callback. Any other code asks the callback to
 * shift the owner right.
 */
package app.moment.page;

import android.view.View;

public final class MediaPageActionListener implements View.OnClickListener {
    public final int action;
    public final PostMediaPageView owner;

    public MediaPageActionListener(PostMediaPageView postMediaPageView, int action) {
        this.action = action;
        this.owner = postMediaPageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PostMediaPageView postMediaPageView = this.owner;
                postMediaPageView.sortMode = false;
                // Passing GONE hides the sort overlay and brings back the play icon and duration.
                postMediaPageView.setControlsVisible(View.GONE);
                PostMediaPageView.PostMediaPageCallback postMediaPageCallback = postMediaPageView.callback;
                if (postMediaPageCallback != null) {
                    postMediaPageCallback.onSortEnd();
                }
                return;
            }
            default: {
                PostMediaPageView postMediaPageView = this.owner;
                PostMediaPageView.PostMediaPageCallback postMediaPageCallback = postMediaPageView.callback;
                if (postMediaPageCallback != null) {
                    postMediaPageCallback.onShiftRight(postMediaPageView);
                }
                return;
            }
        }
    }
}
