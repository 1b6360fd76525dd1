/*
 * An abstract base for the schedule screen's views; a subclass finds them and passes them through
 * the one protected constructor. It reserves one observable slot in ViewDataBinding, which is the
 * only field it can watch. Every field is final and marked @NonNull, so the subclass is expected
 * to pass real views rather than null.
 */
package app.binding2;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Views of the schedule screen, under the names ScheduleFragment uses; ScheduleBinding passes
 * them in this order. The included header is local field 0.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull public final HeaderBackBaseBinding headerBack;
    @NonNull public final ConstraintLayout nextMonthButton;
    @NonNull public final ConstraintLayout todayButton;
    @NonNull public final RecyclerView scheduleList;
    @NonNull public final Spinner categorySpinner;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final CustomTextView monthTitle;
    @NonNull public final CustomTextView nextMonthText;
    @NonNull public final CustomTextView nextYearText;
    @NonNull public final CustomTextView emptyView;
    @NonNull public final CustomTextView prevMonthText;
    @NonNull public final CustomTextView prevYearText;

    /**
     * Six CustomTextView parameters run in a row (monthTitle, nextMonthText, nextYearText,
     * emptyView, prevMonthText, prevYearText), so any swap among them compiles and puts text in
     * the wrong place.
     */
    protected BaseDataBinding(Object _bindingComponent, View _root, HeaderBackBaseBinding headerBack,
            ConstraintLayout nextMonthButton, ConstraintLayout todayButton, RecyclerView scheduleList,
            Spinner categorySpinner, SwipeRefreshLayout swipeRefresh, CustomTextView monthTitle,
            CustomTextView nextMonthText, CustomTextView nextYearText, CustomTextView emptyView,
            CustomTextView prevMonthText, CustomTextView prevYearText) {
        // The 1 sizes the array of watched fields, so index 0 is the only valid slot and a
        // subclass using index 1 would be out of range.
        super(_bindingComponent, _root, 1);
        this.headerBack = headerBack;
        this.nextMonthButton = nextMonthButton;
        this.todayButton = todayButton;
        this.scheduleList = scheduleList;
        this.categorySpinner = categorySpinner;
        this.swipeRefresh = swipeRefresh;
        this.monthTitle = monthTitle;
        this.nextMonthText = nextMonthText;
        this.nextYearText = nextYearText;
        this.emptyView = emptyView;
        this.prevMonthText = prevMonthText;
        this.prevYearText = prevYearText;
    }
}
