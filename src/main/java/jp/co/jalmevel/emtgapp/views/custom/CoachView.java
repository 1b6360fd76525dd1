/*
 * A FrameLayout whose only added behaviour is onOverlayHidden, which takes the view out of layout.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The coach overlay of the main screen; it leaves the screen once its fade-out ends.
 */
public class CoachView extends FrameLayout {

    public CoachView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * It uses GONE rather than INVISIBLE, so the overlay also stops taking up layout space.
     */
    public final void onOverlayHidden() {
        setVisibility(GONE);
    }
}
