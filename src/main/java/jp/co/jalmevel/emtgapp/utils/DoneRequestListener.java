/*
 * Glide listener for drawable loads that calls its DoneListener, if one is set, once a resource is
 * ready. Both callbacks return false, so Glide's normal handling of the target still runs.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DoneRequestListener implements RequestListener<Drawable> {
    public final WrapGlide.DoneListener doneListener = null;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to notify the target of the failure.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (doneListener != null) {
            doneListener.onDone();
        }
        return false;
    }
}
