package app.post.media;

import android.view.View;

/**
 * Shared listener that swallows clicks, for example to stop them reaching views underneath.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything.
    }
}
