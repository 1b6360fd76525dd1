/*
 * Toolbar container that inflates the web screen toolbar layout into itself and exposes its
 * binding through the public field or getViewWebFragmentToolBar.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding2.WebToolBarViews;

import mrsgreenapple.app.R;

/*
* Web画面用上部ツールバー ViewBinding
* */
public class WebViewToolBar extends FrameLayout {

    /* Binding */
    public WebToolBarViews binding;

    public WebViewToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // BindingのInflate
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent true adds the inflated layout to this FrameLayout, so the binding's root
        // becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_web_fragment_tool_bar, this, true, null);
    }

    public final boolean isToolBarVisible() {
        // The toolbar counts as visible only when both this container and the inflated rootLayout
        // are VISIBLE. Ancestors are not checked, so this can return true while a parent is
        // hidden.
        return this.getViewWebFragmentToolBar().rootLayout.getVisibility() == View.VISIBLE && this.getVisibility() == View.VISIBLE;
    }

    public WebToolBarViews getViewWebFragmentToolBar() {
        return binding;
    }
}
