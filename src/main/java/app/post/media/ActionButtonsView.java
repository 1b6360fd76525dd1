/*
 * A compound LinearLayout that inflates post_action_buttons into itself. It gives each of its
 * three buttons a ButtonCallbackClickListener that holds this view and an index of 0, 1 or 2.
 */
package app.post.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import jp.quatedor.momentsdk.R;

/**
 * A row of three buttons; each click goes to the listener set on the view.
 */
public final class ActionButtonsView extends LinearLayout {
    /**
     * This field is public and null until a caller sets it, and it can be replaced at any time.
     */
    public Listener listener;

    public interface Listener {
        void onFirstButtonClick();

        void onSecondButtonClick();

        void onThirdButtonClick();
    }

    public ActionButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated children go straight into this layout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.post_action_buttons, this, true);
        findViewById(R.id.firstButton).setOnClickListener(new ButtonCallbackClickListener(this, 0));
        findViewById(R.id.secondButton).setOnClickListener(new ButtonCallbackClickListener(this, 1));
        findViewById(R.id.thirdButton).setOnClickListener(new ButtonCallbackClickListener(this, 2));
    }
}
