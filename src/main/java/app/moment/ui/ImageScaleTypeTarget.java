package app.moment.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Glide-style load target that chooses the scale type from the loaded image's aspect ratio.
 */
public final class ImageScaleTypeTarget implements s2.f_2<Drawable> {
    public final MomentContentFragment owner;
    public final ImageView imageView;

    @Override
    public final void a(Object obj) {
        Drawable resource = (Drawable) obj;
        MomentContentFragment fragment = this.owner;
        ImageView view = this.imageView;
        Intrinsics.checkNotNullExpressionValue(view, "this@apply");
        int i = MomentContentFragment.defaultValue;
        Objects.requireNonNull(fragment);
        // Landscape images fit inside the view, while portrait and square images are cropped to
        // fill it.
        view.setScaleType(resource.getIntrinsicWidth() > resource.getIntrinsicHeight() ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    public ImageScaleTypeTarget(MomentContentFragment momentContentFragment, ImageView imageView) {
        this.owner = momentContentFragment;
        this.imageView = imageView;
    }

    /**
     * Load failures are ignored, so the view keeps its previous scale type.
     */
    @Override
    public final void b(c2.r_2 exception, t2.g_2 target) {
    }
}
