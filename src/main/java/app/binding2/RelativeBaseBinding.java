/*
 * Abstract base binding that holds the root RelativeLayout in a final public field and registers
 * zero observable local fields with ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RelativeBaseBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
