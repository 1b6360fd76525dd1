/*
 * Abstract binding base that stores the RelativeLayout a subclass passes in as rootLayout and
 * registers no observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout rootLayout;

    public RelativeLayoutBaseBinding(Object bindingComponent, View root, android.widget.RelativeLayout rootLayout) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = rootLayout;
    }
}
