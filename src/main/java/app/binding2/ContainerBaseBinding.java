/*
 * Abstract holder that exposes the mapped container as a ViewGroup, so callers see one field type
 * whether a subclass passes a FrameLayout or a RelativeLayout; both constructors give
 * ViewDataBinding a local field count of 0.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final ViewGroup container;

    public ContainerBaseBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public ContainerBaseBinding(Object _bindingComponent, View _root, RelativeLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
