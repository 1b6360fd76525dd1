/*
 * ImageView that scales an image to fill the view and, for portrait images, scrolls it so the top
 * of the image stays visible instead of the middle.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/*
* TopCropImageView
* */
@SuppressLint("AppCompatCustomView")
public class TopCropImageView extends ImageView {

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ImageViewの見切れている箇所を切り取る
     *
     * @param response 画像ファイル
     */
    public void setScrollY(Drawable response) {
        // This method only sets the scale type and scroll; the caller sets the drawable. The view
        // must already have its size, since getWidth and getHeight feed the ratios.
        float imageWidth = response.getIntrinsicWidth();
        float imageHeight = response.getIntrinsicHeight();

        float widthRatio = getWidth() / imageWidth;
        float heightRatio = getHeight() / imageHeight;

        int centerCrop = 0;
        setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Take a 300x300 view and a 100x200 image: the ratios are 3 and 1.5. The larger one, 3,
        // matches CENTER_CROP's scale, so the image is drawn 600 tall with its top at -150.
        // Scrolling by -150 moves it down until its top meets the view's top. Images that are not
        // taller than wide keep offset 0, which is a plain centre crop.
        if (imageHeight > imageWidth) {
            if (widthRatio > heightRatio) {
                centerCrop = (int)((getHeight() - imageHeight * widthRatio) / 2);
            } else {
                centerCrop = (int)((getHeight() - imageHeight * heightRatio) / 2);
            }
        }
        setScrollY(centerCrop);
    }
}
