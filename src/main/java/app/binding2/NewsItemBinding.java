/*
 * Binds a FrameLayout-rooted list item whose ten mapped ids are located but not kept. Only the
 * root frame goes to the parent class, as rootFrame. No variables are bound, so dirtyFlags only
 * records whether the one requested pass has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class NewsItemBinding extends ScrollableFrameBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These ids fill slots 1 to 10 of the 11-slot array. The numbering must stay below that
        // size, because mapBindings sizes its array from the count passed in the constructor.
        viewIdMap.put(R.id.shows_main_layout, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.place, 3);
        viewIdMap.put(R.id.primary_layout, 4);
        viewIdMap.put(R.id.event_start_time, 5);
        viewIdMap.put(R.id.haihun, 6);
        viewIdMap.put(R.id.event_end_time, 7);
        viewIdMap.put(R.id.secondary_event_start_time, 8);
        viewIdMap.put(R.id.thumbnail_layout, 9);
        viewIdMap.put(R.id.news_thumbnail, 10);
    }

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap)[0]);
        // This clears the root frame's binding tag so it is not read again. setRootTag then marks
        // the root as owned by this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before requestRebind, because a pass that finds dirtyFlags at 0 does
        // nothing.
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
        // This returns true for any id and stores nothing, so setting a variable never changes
        // dirtyFlags or schedules a rebind.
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
