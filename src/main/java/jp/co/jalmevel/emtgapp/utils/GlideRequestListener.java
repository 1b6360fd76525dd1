/*
 * Glide listener bound to one WrapGlide. It logs failures with that wrapper's URL, then forwards
 * the outcome to an optional LoadListener as onError, or as onSuccess with the loaded resource.
 */
package jp.co.jalmevel.emtgapp.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import timber.log.Timber;

public final class GlideRequestListener implements RequestListener {

    public final WrapGlide glide;
    public final WrapGlide.LoadListener listener;

    public GlideRequestListener(WrapGlide glide, WrapGlide.LoadListener listener) {
        this.glide = glide;
        this.listener = listener;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {

        // A null target or exception is written as fixed text, so building the log line does not
        // dereference null.
        String str = "load failed, url=" + glide.url
                + ", target = " +
                (target == null ? "null" : target.toString()) +
                " : " +
                (glideException == null ? "Exception null" : glideException.toString());
        Timber.e(str, new Object[0]);
        if (listener != null) {
            listener.onError();
        }
        // Both callbacks return false, so Glide still runs its default handling on the target
        // after this listener.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (listener != null) {
            listener.onSuccess(resource);
        }
        return false;
    }
}
