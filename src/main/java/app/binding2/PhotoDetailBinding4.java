/*
 * Binds a photo detail layout whose root LinearLayout includes photo_detail_normal_content_layout
 * twice, as two independent child bindings. Each lifecycle step fans out to both children in a
 * fixed order, first then second: invalidation, pending checks, the lifecycle owner and execution.
 * The parent's own flags hold one bit, and the children track their own state.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class PhotoDetailBinding4 extends ContainerBinding {

    /**
     * Include table for 3 slots: under the root (index 0) the same layout is bound twice, into
     * slots 1 and 2, giving two separate bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        sIncludes.setIncludes(0,
            new String[] {"photo_detail_normal_content_layout", "photo_detail_normal_content_layout"},
            new int[] {1, 2},
            new int[] {R.layout.photo_detail_normal_content_layout, R.layout.photo_detail_normal_content_layout});
    }
    public final RelativeLayoutBaseBinding normalContentFirst;
    public final RelativeLayoutBaseBinding normalContentSecond;

    public PhotoDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private PhotoDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.normalContentFirst = (RelativeLayoutBaseBinding) bindings[1];
        // Links each child to this binding so its rebind requests go through the parent.
        setContainedBinding(this.normalContentFirst);
        this.normalContentSecond = (RelativeLayoutBaseBinding) bindings[2];
        setContainedBinding(this.normalContentSecond);
        setRootTag(root);
        // Must run after both child fields are assigned, since invalidateAll calls into each
        // child; moved earlier it would throw NullPointerException.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        normalContentFirst.invalidateAll();
        normalContentSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending if its own bit is set or either child has pending work; the first
        // true result returns at once.
        if (normalContentFirst.hasPendingBindings()) {
            return true;
        }
        if (normalContentSecond.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        normalContentFirst.setLifecycleOwner(lifecycleOwner);
        normalContentSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run after the parent's flags are cleared, first before second.
        executeBindingsOn(normalContentFirst);
        executeBindingsOn(normalContentSecond);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
