/*
 * Binds a FrameLayout root that includes one thumbnail layout next to date and title text views.
 * The constructor maps four slots, passes them to the parent, and registers the thumbnail as a
 * contained binding; the thumbnail's full-change reports are observed as local field 0.
 * pendingFlags uses bit 0x1 for such a report and 0x2 for a full invalidation. Lifecycle,
 * invalidate and execute calls are each passed on to the thumbnail as well.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class ThumbnailDateTitleBinding extends ThumbnailItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes the thumbnail, placed in slot 1; the date and title ids follow in
        // slots 2 and 3.
        INCLUDES.setIncludes(0, new String[] {"thumbnail_layout"}, new int[] {1},
                new int[] {R.layout.thumbnail_layout});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.date, 2);
        VIEW_IDS.put(R.id.title, 3);
    }

    public long pendingFlags = -1;

    public ThumbnailDateTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ThumbnailDateTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments take slots 0, 2, 1 and 3, matching the parent's frame, date,
        // thumbnail, title parameter order.
        super(bindingComponent, root, (FrameLayout) bindings[0], (CustomTextView) bindings[2], (ThumbnailBaseBinding) bindings[1], (CustomTextView) bindings[3]);
        frame.setTag(null);

        setContainedBinding(thumbnail);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(thumbnail);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Worked value: after this line, pendingFlags is 2; a thumbnail report then ORs in 1,
            // giving 3, and executeBindings resets it to 0.
            pendingFlags = 2;
        }
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnail((ThumbnailBaseBinding) data, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnail(ThumbnailBaseBinding Thumbnail, int fieldId) {
        // Only a full change (field id 0) sets the bit and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
