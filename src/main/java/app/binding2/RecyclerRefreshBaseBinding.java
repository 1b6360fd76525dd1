/*
 * Abstract base binding that keeps the footer and header FrameLayouts, the SwipeRefreshLayout and
 * the RecyclerView as final public fields. Each field is assigned once from a constructor
 * argument, and the binding registers zero observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final FrameLayout footerLayout;
    public final FrameLayout headerLayout;
    public final SwipeRefreshLayout recyclerSwipeRefresh;
    public final RecyclerView recyclerView;

    static {
        // Assigned in a static block rather than at the declaration, so it is not a compile-time
        // constant and other classes read it at run time instead of inlining 0.
        INITIAL_VALUE = 0;
    }

    public RecyclerRefreshBaseBinding(Object _bindingComponent, View _root
        , FrameLayout footerLayout
        , FrameLayout headerLayout
        , SwipeRefreshLayout recyclerSwipeRefresh
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.recyclerSwipeRefresh = recyclerSwipeRefresh;
        this.recyclerView = recyclerView;
    }
}
