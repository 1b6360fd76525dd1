/*
 * Abstract binding that holds the frame, date view, included thumbnail binding and title view
 * supplied by a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class ThumbnailItemBaseBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final CustomTextView dateView;

    public final ThumbnailBaseBinding thumbnail;

    public final CustomTextView titleView;

    public ThumbnailItemBaseBinding(Object _bindingComponent, View _root,
                                FrameLayout frame, CustomTextView dateView,
                                ThumbnailBaseBinding thumbnail, CustomTextView titleView) {
        // The 1 reserves one observed local field, which ThumbnailDateTitleBinding handles as
        // local field 0 for the thumbnail.
        super(_bindingComponent, _root, 1);
        this.frame = frame;
        this.dateView = dateView;
        this.thumbnail = thumbnail;
        this.titleView = titleView;
    }

    public static final int DEFAULT_VALUE = 0;
}
