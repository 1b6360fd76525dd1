package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds two views and tracks no observable fields.
 */
public abstract class DualViewBaseBinding extends ViewDataBinding {
    public final View primaryView;
    public final View secondaryView;

    public DualViewBaseBinding(Object _bindingComponent, View _root, View primaryView, View secondaryView) {
        // The zero means no local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
