/*
 * Binds a LinearLayout root that includes menu_list_member_item_view and forwards each binding
 * step to the included child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings act on this binding and then on the child. A child change reported with fieldId
 * 0 sets dirty bit 0x1 here.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding whose layout includes menu_list_member_item_view; the included binding sits at slot 1
 * and is passed up as overLayer.
 */
public final class MenuListBinding extends OverLayerBinding {
    /**
     * Size 2 matches the slot array: slot 0 is the root, slot 1 the included binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        // Index 0 places the include inside the root view; the arrays give its layout name, its
        // slot 1 and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"menu_list_member_item_view"},
            new int[] {1},
            new int[] {mrsgreenapple.app.R.layout.menu_list_member_item_view});
    }

    public MenuListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding must be a ChildTextBaseBinding or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 1, (ChildTextBaseBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding((ChildTextBaseBinding) overLayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 is left for child changes, so after a
                // child change the flags read 0x3.
                mDirtyFlags = 2;
        }
        ((ChildTextBaseBinding) overLayer).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ChildTextBaseBinding) overLayer).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner on keeps the included layout observing under this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((ChildTextBaseBinding) overLayer).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverLayer(((ChildTextBaseBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeOverLayer(ChildTextBaseBinding overLayer, int fieldId) {
        // Only fieldId 0 dirties; any other field id returns false with flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn((ChildTextBaseBinding) overLayer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
