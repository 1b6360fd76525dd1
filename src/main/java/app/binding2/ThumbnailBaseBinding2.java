/*
 * Abstract base holding no views; it only passes a local field count of 0 to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding2 extends ViewDataBinding {

    public ThumbnailBaseBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
