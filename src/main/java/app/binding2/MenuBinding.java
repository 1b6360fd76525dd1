/*
 * Binds a LinearLayout root that includes menu_main_item_view, storing the included binding as
 * overLayer in OverLayerBinding. It watches that child: an all-properties change on the child sets
 * dirty bit 1, invalidateAll sets bit 2 and invalidates the child, and hasPendingBindings and
 * executeBindings cover both parent and child. Every use casts overLayer back to
 * MenuMainItemBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class MenuBinding extends OverLayerBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public long dirtyFlags;

    static {
        // Two slots: the root at 0 and the include inside it at 1; if the layout has no such
        // include, slot 1 stays null and the child calls below would throw NullPointerException.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(
                0,
                new String[]{"menu_main_item_view"},
                new int[]{1},
                new int[]{R.layout.menu_main_item_view});
    }

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        2,
                        includes,
                        null
                )
        );
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding becomes overLayer. The code below casts overLayer back to
        // MenuMainItemBinding, so it must stay that type.
        super(
                bindingComponent,
                root,
                1,
                (MenuMainItemBinding) bindings[1]
        );

        dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding as the child's container so the child's rebind requests go to
        // this binding.
        setContainedBinding((MenuMainItemBinding) overLayer);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, kept apart from bit 1, which onChangeOverLayer sets
            // for child changes.
            dirtyFlags = 2L;
        }
        ((MenuMainItemBinding) overLayer).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included menu item binding; other ids are ignored.
                return onChangeOverLayer((MenuMainItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOverLayer(MenuMainItemBinding overLayer, int fieldId) {
        // Only fieldId 0, the all-properties id, marks bit 1; a change to one property returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((MenuMainItemBinding) overLayer).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending even when its own flags are 0.
        if (((MenuMainItemBinding) overLayer).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn((MenuMainItemBinding) overLayer);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
