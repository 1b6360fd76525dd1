/*
 * Glide listener for a MomentContentFragment's ImageView that sets the view's scale type from the
 * loaded drawable's intrinsic size as soon as the image is ready. It neither consumes success nor
 * failure, so Glide's normal display and error handling still run.
 */
package app.moment.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Objects;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide request listener that chooses the scale type from the loaded image's aspect ratio.
 */
public final class ImageScaleTypeTarget implements RequestListener<Drawable> {
    public final MomentContentFragment owner;
    public final ImageView imageView;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        MomentContentFragment fragment = this.owner;
        ImageView view = this.imageView;
        Intrinsics.checkNotNullExpressionValue(view, "this@apply");
        Objects.requireNonNull(fragment);
        // Landscape images (width greater than height) fit inside the view, while square and
        // portrait ones crop to fill it; e.g. 1920x1080 gives FIT_CENTER and 1080x1080 gives
        // CENTER_CROP.
        view.setScaleType(resource.getIntrinsicWidth() > resource.getIntrinsicHeight() ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        // Returning false lets Glide go on to put the drawable into the target itself.
        return false;
    }

    public ImageScaleTypeTarget(MomentContentFragment momentContentFragment, ImageView imageView) {
        this.owner = momentContentFragment;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide and the target.
        return false;
    }
}
