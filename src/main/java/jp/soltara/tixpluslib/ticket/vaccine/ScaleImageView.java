/*
 * A plain AppCompatImageView with the three standard view constructors, so it can be made in code
 * or inflated from a layout, plus one method that shows a bitmap.
 */
package jp.soltara.tixpluslib.ticket.vaccine;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of the vaccine certificate in view_vaccine_certificate; FragmentUtil.setCertificateView
 * hands it the decoded QR through setImage.
 */
public class ScaleImageView extends AppCompatImageView {
    public ScaleImageView(Context context) {
        super(context);
    }

    /**
     * The constructor the layout inflater calls, passing the XML attributes.
     */
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the given bitmap (the decoded certificate QR). */
    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
