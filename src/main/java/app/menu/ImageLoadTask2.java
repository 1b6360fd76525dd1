/*
 * Downloads an image on a background thread, blurs it and sets it on an ImageView from the UI
 * thread. A shared map with weak keys holds, for each view, the token of the task built last for
 * it. When a reused view gets a new task, an older download that finishes later is dropped instead
 * of overwriting the newer image.
 */
package app.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.helper.BitmapBlurHelper;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ImageLoadTask2 implements Runnable {
    public final String url;
    public final ImageView imageView;
    public final MainMenuAdapter2 adapter;
    private static final Map<ImageView, Object> latestLoads =
            Collections.synchronizedMap(new WeakHashMap<ImageView, Object>());
    private final Object loadToken = new Object();

    public ImageLoadTask2(MainMenuAdapter2 adapter, String url, ImageView imageView) {
        this.adapter = adapter;
        this.url = url;
        this.imageView = imageView;
        // Registering here, at construction rather than in run, means the task created last wins
        // even if an older one starts later.
        latestLoads.put(imageView, loadToken);

    }

    @Override
    public final void run() {
        try {
            if (adapter.activity != null) {
                URL conn = new URL(this.url);
                Bitmap bitmap = BitmapFactory.decodeStream((InputStream) conn.getContent());
                final Bitmap blurred = BitmapBlurHelper.blur(adapter.activity, bitmap);

                adapter.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Both checks run on the UI thread: the activity may have gone, or a newer
                        // task may have claimed this view, while the download ran.
                        if (adapter.activity != null && latestLoads.get(imageView) == loadToken) {
                            imageView.setImageDrawable(new BitmapDrawable(adapter.activity.getResources(), blurred));
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }



}
