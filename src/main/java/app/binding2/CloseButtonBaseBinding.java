/*
 * Abstract holder that keeps the mapped close ImageView and container LinearLayout as final
 * fields; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBaseBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final LinearLayout container;

    public CloseButtonBaseBinding(Object _bindingComponent, View _root, ImageView closeButton,
                                  LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.container = container;
    }
}
