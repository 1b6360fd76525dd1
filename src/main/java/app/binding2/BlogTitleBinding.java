/*
 * Binds a layout whose FrameLayout root contains an included thumbnail layout and a view with the
 * blog_title id. Construction maps the view tree into a three-slot array and passes the root to
 * the superclass. It keeps the included binding and registers it as a child. Invalidation, pending
 * checks, lifecycle changes and binding passes are all forwarded to that child, so the thumbnail
 * rebinds together with this binding. No variables or observable fields are handled, so a pass
 * only clears the dirty flag and runs the child.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class BlogTitleBinding extends OverLayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included binding inflated from thumbnail_layout, and slot
        // 2 the blog_title view, which is mapped but not stored in a field.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"thumbnail_layout"}
            , new int[] {1}
            , new int[] {R.layout.thumbnail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blog_title, 2);
    }
    // views
    public final ThumbnailBaseBinding removedThumbnail;

    public BlogTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlogTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        ((android.widget.FrameLayout) this.overLayer).setTag(null);
        this.removedThumbnail = (ThumbnailBaseBinding) bindings[1];
        setContainedBinding(this.removedThumbnail);
        setRootTag(root);
        // The mDirtyFlags initializer has already run before this body, so this resets the
        // all-ones start value to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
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
