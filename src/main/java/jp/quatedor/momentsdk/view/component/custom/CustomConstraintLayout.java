/*
 * Adds no behaviour to ConstraintLayout and only exposes the three standard view constructors.
 */
package jp.quatedor.momentsdk.view.component.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root layout of the moment post screens (moment_post_media_fragment, moment_post_text_fragment);
 * its bindings only cast the root to it, so it is a plain ConstraintLayout.
 */
public class CustomConstraintLayout extends ConstraintLayout {
    public CustomConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the (Context, AttributeSet) form, so removing it would stop this
     * class from being inflated from XML.
     */
    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
