/*
 * Abstract base binding with no view fields that registers zero observable local fields with
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChildTextBaseBinding extends ViewDataBinding {
    public ChildTextBaseBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
