/*
 * Declares typed references to the post screen's views and inflates that layout through the data
 * binding framework. A concrete subclass's constructor fills the references once. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which inflates
 * R.layout.moment_post_text_fragment and returns the binding the framework maps to that layout.
 * The shorter overload only supplies the default binding component. No variables or observable
 * fields are tracked here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.quatedor.momentsdk.view.component.custom.CustomToolBar;

/**
 * Every view field is final and set once in the constructor. Nothing in this class reassigns or
 * clears them.
 */
public abstract class AbstractPostBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final MomentPostCommonDateView dateView;
    public final LinearLayout backgroundColorPaletteLayout;
    public final HorizontalScrollView backgroundHorizontalScroll;
    public final ScrollView baseScrollView;
    public final View bottomSpacer;
    public final LinearLayout colorLayout;
    public final TextView colorText;
    public final ProgressBar progressBar;
    public final MomentPostSendButtonBinding sendButtonBinding;
    public final LinearLayout textColorPaletteLayout;
    public final HorizontalScrollView textHorizontalScroll;
    public final CustomToolBar toolbar;

    public AbstractPostBinding(Object obj, View view, MomentPostCommonDateView dateView, LinearLayout backgroundPaletteLayout, HorizontalScrollView backgroundScroll, ScrollView baseScrollView, View bottomSpacer, LinearLayout colorLayout, TextView colorText, ProgressBar progressBar, MomentPostSendButtonBinding sendButtonBinding, LinearLayout textPaletteLayout, HorizontalScrollView textScroll, CustomToolBar toolbar) {
        // The 0 is the count of locally observed fields, so the framework registers no field
        // listeners for this binding.
        super(obj, view, 0);
        this.dateView = dateView;
        this.backgroundColorPaletteLayout = backgroundPaletteLayout;
        this.backgroundHorizontalScroll = backgroundScroll;
        this.baseScrollView = baseScrollView;
        this.bottomSpacer = bottomSpacer;
        this.colorLayout = colorLayout;
        this.colorText = colorText;
        this.progressBar = progressBar;
        // The shown subclasses pass null here when the send-button view is absent from the mapped
        // layout, so readers must allow for null.
        this.sendButtonBinding = sendButtonBinding;
        this.textColorPaletteLayout = textPaletteLayout;
        this.textHorizontalScroll = textScroll;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AbstractPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. The result is typed as
        // this abstract class, so callers reach only the fields declared above.
        return ViewDataBinding.<AbstractPostBinding>inflateInternal(inflater, R.layout.moment_post_text_fragment, root, attachToRoot, component);
    }
}
