/*
 * Downloads an image from a URL on whatever thread runs it, blurs it with BitmapBlurHelper and
 * posts the result to an ImageView on the UI thread. The owner's activity is checked before
 * loading and again on the UI thread, so clearing it skips the work. Any failure while
 * downloading, decoding or blurring is caught and ignored, and the view is left unchanged.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import app.helper.BitmapBlurHelper;

public final class ImageLoadTask implements Runnable {

    public final String url;
    public final ImageView imageView;
    public final BrotherPagerAdapter owner;

    public ImageLoadTask(BrotherPagerAdapter owner, String url, ImageView imageView) {
        this.owner = owner;
        this.url = url;
        this.imageView = imageView;
    }
    @Override
    public final void run() {
        try {
            if (owner.activity == null) {return;}
            URL urlConnection = new URL(url);
            InputStream stream = (InputStream) urlConnection.getContent();
            final Bitmap bitmap = BitmapFactory.decodeStream(stream);
            final Bitmap blurred = BitmapBlurHelper.blur(owner.activity, bitmap);
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity may have been cleared while the download and blur ran, so it is
                    // checked again before use.
                    if (owner.activity == null) {return;}
                    imageView.setImageDrawable(new BitmapDrawable(owner.activity.getResources(), blurred));
                }
            });

        } catch (Exception e) {
        }
    }
}
