/*
 * Toolbar container that inflates the movie toolbar layout as its child and keeps the generated
 * binding, which callers reach through the public field or getViewMovieToolBar.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding2.CloseButtonBaseBinding;

import mrsgreenapple.app.R;

/*
* MovieToolBar
* 動画フラグメント上に配置するツールバー
* */
public class MovieToolBar extends FrameLayout {

    /* Binding */
    public CloseButtonBaseBinding binding;

    public MovieToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // BindingのInflate
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent true adds the inflated layout to this FrameLayout, so the binding's root
        // becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_movie_fragment_tool_bar, this, true, null);
    }

    public CloseButtonBaseBinding getViewMovieToolBar() {
        return binding;
    }
}
