/*
 * Binds a LinearLayout root that includes the same content layout twice, and runs each include's
 * child binding from this parent. The constructor maps three slots, keeps the two child bindings
 * and links them as contained bindings, then marks everything dirty. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle the parent's own
 * pendingFlags first and then pass the call on to both children.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class DummyContentBinding extends ViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds both includes, and their bindings land at indexes 1 and 2; the
        // count 3 given to mapBindings in the constructor must match this table.
        INCLUDES.setIncludes(0, new String[] {"dummy_content_layout",
                        "dummy_content_layout"},
                new int[] {1, 2},
                new int[] {R.layout.dummy_content_layout,
                        R.layout.dummy_content_layout});
    }
    /**
     * With no id table, only the root and the two included bindings are collected.
     */
    private static final SparseIntArray VIEW_IDS = null;

    public final RelativeBaseBinding firstContent;
    public final RelativeBaseBinding secondContent;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings clears it to 0.
     */
    public long pendingFlags = -1;

    public DummyContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
        // setContainedBinding ties the child to this parent, so the child's rebinds are scheduled
        // through the parent.
        this.firstContent = (RelativeBaseBinding) bindings[1];setContainedBinding(this.firstContent);
        ((LinearLayout) bindings[0]).setTag(null);

        this.secondContent = (RelativeBaseBinding) bindings[2];setContainedBinding(this.secondContent);
        this.setRootTag(root);
        // Must run after both child fields are assigned, because invalidateAll calls into each
        // child.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag update is locked; the children are run outside the lock.
        synchronized (this) {
            this.pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstContent);
        ViewDataBinding.executeBindingsOn(secondContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either child still has work, even when its own flags are
        // 0.
        if (firstContent.hasPendingBindings()) {
            return true;
        }
        if (secondContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        firstContent.invalidateAll();
        secondContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstContent.setLifecycleOwner(lifecycleOwner);
        secondContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
