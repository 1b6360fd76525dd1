/*
 * Binds a LinearLayout root that includes the same icon layout twice, exposing the two included
 * bindings as iconFirst and iconSecond. The parent forwards each lifecycle step to both children:
 * invalidateAll invalidates them, hasPendingBindings asks them, executeBindings runs them after
 * clearing its own flag, and setLifecycleOwner gives them the same owner. Its own flag only
 * records that a rebind was requested.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class HomeIconsBinding extends OverLayerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public long dirtyFlags;

    public final BaseRelativeBinding iconFirst;
    public final BaseRelativeBinding iconSecond;

    static {
        // Three slots: the root at 0 and the two includes inside it at 1 and 2, both inflated from
        // home_show_icon_content_layout.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
                0,
                new String[]{"home_show_icon_content_layout", "home_show_icon_content_layout"},
                new int[]{1, 2},
                new int[]{R.layout.home_show_icon_content_layout, R.layout.home_show_icon_content_layout});
    }

    public HomeIconsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        3,
                        includes,
                        null
                )
        );
    }

    private HomeIconsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed to the base class as its overLayer.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0]
        );

        dirtyFlags = -1L;

        ((LinearLayout) overLayer).setTag(null);

        // setContainedBinding links each child to this binding, so rebind requests from a child go
        // through the parent.
        iconFirst = (BaseRelativeBinding) bindings[1];
        setContainedBinding(iconFirst);

        iconSecond = (BaseRelativeBinding) bindings[2];
        setContainedBinding(iconSecond);

        setRootTag(root);

        // Must follow the two child assignments above, since invalidateAll dereferences iconFirst
        // and iconSecond.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        iconFirst.invalidateAll();
        iconSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id, so changes inside the children do not mark this binding dirty.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconFirst.setLifecycleOwner(lifecycleOwner);
        iconSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the parent's own flag; a pending child alone is enough to report true.
        if (iconFirst.hasPendingBindings()) {
            return true;
        }
        if (iconSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children run after the parent's flag is cleared, the first icon before the second.
        executeBindingsOn(iconFirst);
        executeBindingsOn(iconSecond);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
