/*
 * Abstract binding that stores a FrameLayout supplied by a subclass and passes 0 as its count of
 * observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public FrameBaseBinding(Object _bindingComponent, View _root,
                                FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }
}
