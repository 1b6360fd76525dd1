/*
 * Abstract holder that keeps the mapped title CustomTextView in a final field and gives
 * ViewDataBinding a local field count of 0.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final CustomTextView titleText;

    public TitleBaseBinding(Object _bindingComponent, View _root, CustomTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
