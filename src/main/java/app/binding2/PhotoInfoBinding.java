/*
 * Binds a FrameLayout root whose nested layouts include three photo thumbnail layouts, along with
 * title, sub-title and start-time text views. The constructor maps ten slots, passes the root and
 * the three included bindings to the parent, clears tags on the root and the inner containers, and
 * registers the three included bindings as contained bindings. The parent's state is a bit set in
 * pendingFlags. Bits 0x1, 0x2 and 0x4 record a full change reported by each included binding, and
 * 0x8 marks a full invalidation. executeBindings clears it and runs each child's bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class PhotoInfoBinding extends VideoPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Slot 2 includes one thumbnail layout whose binding goes to slot 4.
        INCLUDES.setIncludes(2, new String[] {"photo_thumbnail_layout"},
                new int[] {4},
                new int[] {R.layout.photo_thumbnail_layout});
        // Slot 3 includes two more thumbnail layouts, whose bindings go to slots 5 and 6.
        INCLUDES.setIncludes(3, new String[] {"photo_thumbnail_layout",
                        "photo_thumbnail_layout"},
                new int[] {5, 6},
                new int[] {R.layout.photo_thumbnail_layout,
                        R.layout.photo_thumbnail_layout});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 7 to 9, after the include slots, which is why the array
        // size is 10.
        VIEW_IDS.put(R.id.title, 7);
        VIEW_IDS.put(R.id.sub_title, 8);
        VIEW_IDS.put(R.id.start_time, 9);
    }

    public long pendingFlags = -1;

    public PhotoInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private PhotoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 4 to 6 are the included thumbnail bindings, passed in
        // include order.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ThumbnailBaseBinding2) bindings[4], (ThumbnailBaseBinding2) bindings[5], (ThumbnailBaseBinding2) bindings[6]);
        CustomTextView startTime = (CustomTextView) bindings[9];
        CustomTextView subTitle = (CustomTextView) bindings[8];
        CustomTextView title = (CustomTextView) bindings[7];
        rootLayout.setTag(null);

        // Each field is cast back to the included binding type before it is linked as a contained
        // binding.
        setContainedBinding((ThumbnailBaseBinding2) playerView);
        ((FrameLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);

        setContainedBinding((ThumbnailBaseBinding2) contentLayout);
        setContainedBinding((ThumbnailBaseBinding2) titleView);
        this.setRootTag(root);
        // Must come after the three contained bindings are set, because invalidateAll reaches into
        // each of them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn((ThumbnailBaseBinding2) playerView);
        ViewDataBinding.executeBindingsOn((ThumbnailBaseBinding2) contentLayout);
        ViewDataBinding.executeBindingsOn((ThumbnailBaseBinding2) titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, under the lock, then each child in turn, returning at the
        // first one that is still pending.
        if (((ThumbnailBaseBinding2) playerView).hasPendingBindings()) {
            return true;
        }
        if (((ThumbnailBaseBinding2) contentLayout).hasPendingBindings()) {
            return true;
        }
        if (((ThumbnailBaseBinding2) titleView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 sets bit 3, clear of the three per-include bits; if the second include then
            // reports a change, pendingFlags becomes 8 | 0x2 = 10 until executeBindings resets it.
            pendingFlags = 8;
        }
        ((ThumbnailBaseBinding2) playerView).invalidateAll();
        ((ThumbnailBaseBinding2) contentLayout).invalidateAll();
        ((ThumbnailBaseBinding2) titleView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding, so their lifecycle-aware observers follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((ThumbnailBaseBinding2) playerView).setLifecycleOwner(lifecycleOwner);
        ((ThumbnailBaseBinding2) contentLayout).setLifecycleOwner(lifecycleOwner);
        ((ThumbnailBaseBinding2) titleView).setLifecycleOwner(lifecycleOwner);
    }

    // Each included thumbnail marks its own dirty bit when it reports a change of all fields (id 0).
    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Local field ids 0, 1 and 2 follow the include order; any other id returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerView((ThumbnailBaseBinding2) data, fieldId);
            case 1 :
                return onChangeContentLayout((ThumbnailBaseBinding2) data, fieldId);
            case 2 :
                return onChangeTitleView((ThumbnailBaseBinding2) data, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerView(ThumbnailBaseBinding2 PlayerView, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind by returning true; a change to any
        // single named field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(ThumbnailBaseBinding2 ContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(ThumbnailBaseBinding2 TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
