/*
 * An abstract data-binding base that fixes the field set of the media post screen; subclasses find
 * the views and pass them up through the one constructor. It registers no observable fields, and
 * every field is final, so the set of views cannot change after construction. The send buttons
 * arrive already wrapped as a MomentPostSendButtonBinding, so their inner views are reached
 * through sendButtonLayout.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.quatedor.momentsdk.view.component.custom.CustomConstraintLayout;
import jp.quatedor.momentsdk.view.component.custom.CustomToolBar;

/**
 * Views of the media post screen (moment_post_media_fragment). emptyPageView holds the add page
 * shown while no media is picked; mediaScrollView holds the picked pages.
 */
public abstract class MomentPostAddBindingBase extends ViewDataBinding {
    public final MomentPostCommonDateView reservationView;
    public final ScrollView baseScrollView;
    public final View bottomSpacer;
    public final TextView createPreviewLabel;
    public final CustomConstraintLayout rootLayout;
    public final HorizontalScrollView mediaScrollView;
    public final LinearLayout mediaInnerLayout;
    public final ConstraintLayout progressLayout;
    public final MomentPostSendButtonBinding sendButtonLayout;
    public final LinearLayout emptyPageView;
    public final CustomToolBar toolbar;

    /**
     * Parameters arrive in field order and several share a type, such as LinearLayout for
     * mediaInnerLayout and emptyPageView, so a swapped argument compiles and binds the wrong view.
     */
    public MomentPostAddBindingBase(Object obj, View view, MomentPostCommonDateView reservationView, ScrollView baseScrollView, View bottomSpacer, TextView createPreviewLabel, CustomConstraintLayout rootLayout, HorizontalScrollView mediaScrollView, LinearLayout mediaInnerLayout, ConstraintLayout progressLayout, MomentPostSendButtonBinding sendButtonLayout, LinearLayout emptyPageView, CustomToolBar toolbar) {
        // obj is the binding component, passed unchanged to ViewDataBinding; the 0 means no
        // observable field is watched.
        super(obj, view, 0);
        this.reservationView = reservationView;
        this.baseScrollView = baseScrollView;
        this.bottomSpacer = bottomSpacer;
        this.createPreviewLabel = createPreviewLabel;
        this.rootLayout = rootLayout;
        this.mediaScrollView = mediaScrollView;
        this.mediaInnerLayout = mediaInnerLayout;
        this.progressLayout = progressLayout;
        this.sendButtonLayout = sendButtonLayout;
        this.emptyPageView = emptyPageView;
        this.toolbar = toolbar;
    }
}
