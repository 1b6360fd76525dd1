/*
 * Binds a LinearLayout-rooted detail screen without keeping any view in fields. mapBindings
 * locates the header, close icon, title, start time, recycler view and footer, but only slot 0 is
 * used, to clear its tag. dirtyFlags records whether the pass requested by invalidateAll has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class PhotoDetailBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These ids fill slots 1 to 6 of a 7-slot array. Slot 0 is the root LinearLayout.
        viewIdMap.put(R.id.photo_detail_header_layout, 1);
        viewIdMap.put(R.id.close_icon, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.start_time, 4);
        viewIdMap.put(R.id.photo_detail_recycler_view, 5);
        viewIdMap.put(R.id.photo_detail_footer_layout, 6);
    }

    public PhotoDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ((LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap)[0]).setTag(null);
        setRootTag(root);
        // Because this call sets dirtyFlags to 1, hasPendingBindings stays true from construction
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
