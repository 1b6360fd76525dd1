/*
 * Binds a profile header whose FrameLayout root includes a thumbnail layout and holds title,
 * start_date and nickname views. The root becomes rootFrame in the base class. The included
 * thumbnail binding is stored and registered as a child, while the other three views are mapped
 * but not kept. Invalidation, pending checks, lifecycle owner changes and binding passes are all
 * forwarded to the thumbnail child, so both rebind together. Nothing is bound from variables, so a
 * pass clears the flag and runs the child's bindings.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class ProfileHeaderBinding2 extends ScrollableFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the included thumbnail binding in 1, and the title,
        // start_date and nickname views in 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"thumbnail_layout"}
            , new int[] {1}
            , new int[] {R.layout.thumbnail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.start_date, 3);
        sViewsWithIds.put(R.id.nickname, 4);
    }
    // views
    public final ThumbnailBaseBinding removedThumbnail;

    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootFrame.setTag(null);
        this.removedThumbnail = (ThumbnailBaseBinding) bindings[1];
        setContainedBinding(this.removedThumbnail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // The child is invalidated after the parent's flag is set, so a single invalidateAll
        // schedules work in both bindings.
        removedThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (removedThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        removedThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(removedThumbnail);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
