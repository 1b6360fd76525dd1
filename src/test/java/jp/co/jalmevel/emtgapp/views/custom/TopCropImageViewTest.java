/*
 * Checks TopCropImageView in a 100 by 100 layout, with a drawable handed to it through setScrollY:
 * it must use CENTER_CROP, shift a tall image and leave a wide one unshifted.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopCropImageViewTest {

    private TopCropImageView viewWithImage(int width, int height) {
        TopCropImageView view = new TopCropImageView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 100, 100);
        view.setScrollY(new BitmapDrawable(view.getResources(),
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        return view;
    }

    @Test
    public void portraitImageIsCentreCroppedAndShifted() {
        TopCropImageView view = viewWithImage(50, 200);
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
        // 50 by 200 scales by 2 to 100 by 400 under CENTER_CROP, centred 150 above the top; a
        // scroll of -150 moves its top edge back to the view's top.
        assertEquals(-150, view.getScrollY());
    }

    @Test
    public void landscapeImageKeepsItsScroll() {
        // 200 by 50 scales to 400 by 100, which fills the height exactly, so the scroll stays 0.
        assertEquals(0, viewWithImage(200, 50).getScrollY());
    }
}
