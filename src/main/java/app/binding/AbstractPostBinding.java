package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.quatedor.momentsdk.view.component.custom.CustomToolBar;

/**
 * Common base for post screens; it exposes the views found at build time. The views may be null
 * when absent from the layout variant.
 */
public abstract class AbstractPostBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final MomentPostCommonDateView dateView;
    public final LinearLayout backgroundPaletteLayout;
    public final HorizontalScrollView backgroundScroll;
    public final ScrollView baseScrollView;
    public final View bottomSpacer;
    public final LinearLayout colorLayout;
    public final TextView colorText;
    public final ProgressBar progressBar;
    public final MomentPostSendButtonBinding sendButtonBinding;
    public final LinearLayout textPaletteLayout;
    public final HorizontalScrollView textScroll;
    public final CustomToolBar toolbar;

    /**
     * Parameter order is fixed; subclasses pass array slots in exactly this order.
     */
    public AbstractPostBinding(Object obj, View view, MomentPostCommonDateView dateView, LinearLayout backgroundPaletteLayout, HorizontalScrollView backgroundScroll, ScrollView baseScrollView, View bottomSpacer, LinearLayout colorLayout, TextView colorText, ProgressBar progressBar, MomentPostSendButtonBinding sendButtonBinding, LinearLayout textPaletteLayout, HorizontalScrollView textScroll, CustomToolBar toolbar) {
        // The 0 means no observable fields are tracked, so onFieldChange never fires here.
        super(obj, view, 0);
        this.dateView = dateView;
        this.backgroundPaletteLayout = backgroundPaletteLayout;
        this.backgroundScroll = backgroundScroll;
        this.baseScrollView = baseScrollView;
        this.bottomSpacer = bottomSpacer;
        this.colorLayout = colorLayout;
        this.colorText = colorText;
        this.progressBar = progressBar;
        this.sendButtonBinding = sendButtonBinding;
        this.textPaletteLayout = textPaletteLayout;
        this.textScroll = textScroll;
        this.toolbar = toolbar;
    }
}
