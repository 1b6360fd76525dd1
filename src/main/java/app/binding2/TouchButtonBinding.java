/*
 * Binds a touch button layout with four slots: 0 the root FrameLayout, 1 the icon ImageView, 2 the
 * text TextView and 3 the touch view. Slots 1 to 3 are handed to ImageTextBaseBinding, and a
 * single dirty bit under the instance lock tracks pending rebinds.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class TouchButtonBinding extends ImageTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonIcon, 1);
        sViewsWithIds.put(R.id.buttonText, 2);
        sViewsWithIds.put(R.id.touch_view, 3);
    }

    public TouchButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TouchButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The touch view is cast only to View, so any widget type under touch_view is accepted,
        // while the icon and text casts require those exact types.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        FrameLayout buttonLayout = (FrameLayout) bindings[0];
        buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the bit before requestRebind so the scheduled pass finds pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every variable id without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
