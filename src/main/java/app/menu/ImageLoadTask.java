/*
 * Downloads an image from a URL on a background thread, blurs it and sets it on an ImageView from
 * the UI thread. Views get recycled, so each task records a fresh token for its ImageView in a
 * shared weak map when it is constructed. When the work finishes, the bitmap is applied only if
 * that token is still the latest one for the view, so an older, slower load cannot overwrite a
 * newer one. Any exception during the download or blur is swallowed, and the view stays as it was.
 */
package app.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.helper.BitmapBlurHelper;

public final class ImageLoadTask implements Runnable {
    public final String url;
    public final ImageView imageView;
    public final MainMenuAdapter owner;
    /**
     * Weak keys let entries disappear once an ImageView is collected. The map is synchronized
     * because constructors and the UI callback reach it from different threads.
     */
    private static final Map<ImageView, Object> latestLoads =
            Collections.synchronizedMap(new WeakHashMap<ImageView, Object>());
    private final Object loadToken = new Object();

    public ImageLoadTask(MainMenuAdapter adapter, String url, ImageView imageView) {
        this.owner = adapter;
        this.url = url;
        this.imageView = imageView;
        // This runs in the constructor, on the caller's thread, so a later task for the same view
        // replaces this token before either download finishes.
        latestLoads.put(imageView, loadToken);
    }

    public final void run() {
        try {
            // Without an activity there is no way to reach the UI thread, so the network work is
            // skipped entirely.
            if (this.owner.activity != null) {
                Bitmap decodeStream = BitmapFactory.decodeStream((InputStream) new URL(this.url).getContent());
                final Bitmap blur = BitmapBlurHelper.blur(this.owner.activity, decodeStream);
                this.owner.activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        ImageLoadTask imageLoadTask = ImageLoadTask.this;
                        // The activity is checked again because it may be cleared while the
                        // download runs, and the token check drops results that a newer task has
                        // superseded.
                        if (imageLoadTask.owner.activity != null && latestLoads.get(imageLoadTask.imageView) == loadToken) {
                            imageLoadTask.imageView.setImageDrawable(new BitmapDrawable(ImageLoadTask.this.owner.activity.getResources(), blur));
                        }
                    }
                });
            }
        } catch (Exception unused) {
        }
    }
}
