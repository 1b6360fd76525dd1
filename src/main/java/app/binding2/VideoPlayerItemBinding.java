/*
 * Binds a video player item: a FrameLayout root holding a thumbnail, a title, a start time row,
 * ImageViews for play, pause and replay in a LinearLayout, and a separator View. Only the root
 * reaches the superclass. The nine inner views are cast for type checking and kept in no field.
 * Nothing is bound, so the overridden methods only set, test and clear mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class VideoPlayerItemBinding extends ScrollableFrameBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Ids start at slot 1 since mapBindings keeps slot 0 for the tagged root.
        VIEW_IDS.put(mrsgreenapple.app.R.id.thumbnail, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.title, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.start_time_base, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.start_time, 4);
        VIEW_IDS.put(mrsgreenapple.app.R.id.control_buttons, 5);
        VIEW_IDS.put(mrsgreenapple.app.R.id.btn_play, 6);
        VIEW_IDS.put(mrsgreenapple.app.R.id.btn_pause, 7);
        VIEW_IDS.put(mrsgreenapple.app.R.id.btn_replay, 8);
        VIEW_IDS.put(mrsgreenapple.app.R.id.separator, 9);
    }

    public VideoPlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private VideoPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        // Views without fields are still cast to their layout types.
        ImageView btnPause = (ImageView) bindings[7];
        ImageView btnPlay = (ImageView) bindings[6];
        ImageView btnReplay = (ImageView) bindings[8];
        LinearLayout controlButtons = (LinearLayout) bindings[5];
        // Casting to View accepts any view class at that id.
        View separator = (View) bindings[9];
        CustomTextView startTime = (CustomTextView) bindings[4];
        LinearLayout startTimeBase = (LinearLayout) bindings[3];
        TopCropImageView thumbnail = (TopCropImageView) bindings[1];
        // The other casts throw ClassCastException if the layout's view class at that id differs.
        CustomTextView title = (CustomTextView) bindings[2];
        // rootFrame is bindings[0], assigned by super before this runs.
        this.rootFrame.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One dirty bit, which hasPendingBindings reports until executeBindings resets it
                // to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
