/*
 * Loads an image URL into an ImageView through a WrapGlide wrapper. It picks a placeholder and
 * builds a Glide request with no animation or transformation. It attaches a listener that logs
 * failures and restores the placeholder, or hands a successful drawable to a TopCropImageView. It
 * then fixes a seven-day cache signature and starts the load. The signature has to be set before
 * WrapGlide.load, because load reads it.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.helper.ImageSetTask;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;
import timber.log.Timber;

public final class GlideImageLoader {

    public static void load(final ImageView view,
                            final String url,
                            int resId) {

        // A resId of 0 means no placeholder was given. A view whose width equals its height gets
        // the square image, so a view not yet laid out (0 by 0) also gets the square one.
        if (resId == 0) {
            resId = view.getWidth() == view.getHeight()
                    ? R.drawable.empty_dummy_thumbnail_image_square :
                    R.drawable.empty_dummy_thumbnail_image_rectangle;
        }

        final Context context = view.getContext();

        // Copied into a final local so the anonymous listener below can capture it.
        final int placeholder = resId;

        final WrapGlide glide = new WrapGlide(context);

        glide.url = url;

        glide.request = (RequestBuilder) Glide.with(context).load(url)
                .listener(new DoneRequestListener())
                .dontAnimate()
                .dontTransform();
        glide.request.placeholder(placeholder);

        glide.request
                .listener(new GlideRequestListener(
                        glide,
                        new WrapGlide.LoadListener() {
                            @Override
                            public void onError() {
                                Timber.e("Glide load error : " + url, new Object[0]);
                                new Handler().post(new ImageSetTask(view, placeholder));
                            }

                            @Override
                            public void onSuccess(final Object resource) {
                                if (view instanceof TopCropImageView && resource instanceof Drawable) {
                                    ((TopCropImageView) view).setScrollY((Drawable) resource);
                                }
                            }
                        }
                ));

        glide.setCacheDuration(WrapGlide.CacheDuration.DAY_7);

        glide.request.fitCenter();

        glide.load(view);
    }

}
