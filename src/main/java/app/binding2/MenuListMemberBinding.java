/*
 * Binds a layout whose root LinearLayout includes one menu_list_member_item_view, bound as a child
 * MenuListMemberItemBinding and held as overLayer. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to that child. This binding's own flags use bit 0x2 for
 * invalidateAll and bit 0x1 for a whole-object change in the child.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class MenuListMemberBinding extends OverLayerBinding {

    /**
     * Include table for 2 slots: under the root (index 0) the included layout is bound into slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0,
            new String[] {"menu_list_member_item_view"},
            new int[] {1},
            new int[] {R.layout.menu_list_member_item_view});
    }

    public MenuListMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private MenuListMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MenuListMemberItemBinding) bindings[1]);
        LinearLayout menuListMemberView = (LinearLayout) bindings[0];
        menuListMemberView.setTag(null);
        // Links the child to this binding, so the child's rebind requests are routed through this
        // one instead of being scheduled separately.
        setContainedBinding((MenuListMemberItemBinding) overLayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ((MenuListMemberItemBinding) overLayer).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true even when the parent's own
        // flags are 0.
        if (((MenuListMemberItemBinding) overLayer).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included child gets the same owner right after, so its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((MenuListMemberItemBinding) overLayer).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverLayer((MenuListMemberItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) counts: it sets bit 0x1 and returns true so a rebind
     * is requested; any other field id returns false with the flags untouched.
     */
    private boolean onChangeOverLayer(MenuListMemberItemBinding OverLayer, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn((MenuListMemberItemBinding) overLayer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
