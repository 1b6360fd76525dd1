/*
 * Binds a FrameLayout root that includes one thumbnail layout and holds a player view, a title, a
 * start-time group and category text views found by id. The constructor maps eight slots, hands
 * the root, player view, start-time group and title to the parent, and keeps the included
 * thumbnail binding as a contained binding. hasPendingBindings depends on both pendingFlags and
 * the thumbnail's own state. Invalidate, execute and lifecycle calls are passed on to the
 * thumbnail after the parent's own step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class PlayerBinding extends VideoPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root slot 0 holds the thumbnail include, whose binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[]{"thumbnail_layout"},
                new int[]{1},
                new int[]{R.layout.thumbnail_layout});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by id use slots 2 to 7, so mapBindings needs a count of 8.
        VIEW_IDS.put(R.id.player_view, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.start_time_base, 4);
        VIEW_IDS.put(R.id.start_time, 5);
        VIEW_IDS.put(R.id.haihun, 6);
        VIEW_IDS.put(R.id.category_name, 7);
    }

    public final ThumbnailBaseBinding thumbnail;
    public long pendingFlags = -1;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments come from slots 0, 2, 4 and 3, in that order.
        super(bindingComponent, root, (FrameLayout) bindings[0], (StyledPlayerView) bindings[2], (LinearLayout) bindings[4], (CustomTextView) bindings[3]);
        CustomTextView categoryName = (CustomTextView) bindings[7];
        CustomTextView haihun = (CustomTextView) bindings[6];
        CustomTextView startTime = (CustomTextView) bindings[5];
        rootLayout.setTag(null);

        // Assigned before the invalidateAll call below, which calls thumbnail.invalidateAll and
        // would fail on a null field.
        this.thumbnail = (ThumbnailBaseBinding) bindings[1];
        setContainedBinding(this.thumbnail);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Its own flags are cleared first, then the thumbnail's pending bindings are run straight
        // away.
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
            pendingFlags = 1;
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
        // Returns false for every id, so no observed change here schedules a rebind.
        return false;
    }
}
