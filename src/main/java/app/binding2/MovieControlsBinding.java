/*
 * Binds a FrameLayout-rooted layout that includes the thumbnail layout, and keeps the included
 * ThumbnailBaseBinding as a child. invalidateAll, executeBindings, setLifecycleOwner and
 * hasPendingBindings each handle this binding's own state and then pass the call to the child.
 * This way the pair is invalidated, rebound and queried as one unit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class MovieControlsBinding extends DualViewBaseBinding {
    /**
     * The size 7 matches the array size given to mapBindings. The include sits directly under slot
     * 0, and its binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = ((long) -1);
    public final ThumbnailBaseBinding thumbnailBinding;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includeBindings.setIncludes(0, new String[]{"thumbnail_layout"}, new int[]{1}, new int[]{R.layout.thumbnail_layout});
        viewIdMap = new SparseIntArray();
        // These ids fill slots 2 to 6. Only slot 3, btn_back, is kept, as secondaryView, and slot
        // 0, the root, becomes primaryView.
        viewIdMap.put(R.id.control_buttons, 2);
        viewIdMap.put(R.id.btn_back, 3);
        viewIdMap.put(R.id.btn_play, 4);
        viewIdMap.put(R.id.loading_indicator, 5);
        viewIdMap.put(R.id.txt_err, 6);
    }

    public MovieControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBindings, viewIdMap));
    }

    // The layout's views and the included binding are mapped once and shared by all uses below.
    private MovieControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageButton) bindings[3]);
        ((FrameLayout) this.primaryView).setTag(null);
        this.thumbnailBinding = (ThumbnailBaseBinding) bindings[1];
        // This must come before invalidateAll below, so that the child's rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.thumbnailBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The child is marked dirty too, so the next pass here rebinds both layouts.
        this.thumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This runs the child's own pass and clears its flags, so after one pass
        // hasPendingBindings is false for both.
        ViewDataBinding.executeBindingsOn(this.thumbnailBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner as this binding.
        this.thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock, after this binding's own flag. If this flag is 0 but
        // the child still has work, the result is true.
        if (this.thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
