package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes the header root layout.
 */
public abstract class HeaderBackBaseBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;

    public HeaderBackBaseBinding(Object _bindingComponent, View _root, RelativeLayout headerLayout) {
        // The zero means there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
    }
}
