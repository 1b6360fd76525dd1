/*
 * Abstract data-binding base that holds no view fields and registers zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
    }
}
