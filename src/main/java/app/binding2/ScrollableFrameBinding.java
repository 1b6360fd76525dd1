/*
 * Abstract binding base that keeps only a FrameLayout as rootFrame. It has two constructors: one
 * takes just that frame, and the other also accepts a scroll view, a list and a button.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollableFrameBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout rootFrame;

    public ScrollableFrameBinding(Object bindingComponent, View root, android.widget.FrameLayout rootFrame) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = rootFrame;
    }


    // Only the root frame is kept; the other views are accepted but not stored.
    public ScrollableFrameBinding(Object bindingComponent, View root, int localFieldCount, androidx.core.widget.NestedScrollView scrollView, android.widget.FrameLayout rootFrame, androidx.recyclerview.widget.RecyclerView timeLineRecyclerView, jp.co.jalmevel.emtgapp.views.custom.CustomButton updateButton) {
        // Both constructors give the superclass a local field count of 0, whatever localFieldCount
        // holds.
        super(bindingComponent, root, 0
            );
        this.rootFrame = rootFrame;
    }
}
