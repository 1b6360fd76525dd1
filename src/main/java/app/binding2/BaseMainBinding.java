/*
 * Abstract base holding six views of a main screen: a bottom navigation bar, a frame container,
 * and two web-view containers, each paired with a toolbar. Subclasses find the views and pass them
 * in. The fields are final, so they stay fixed for the binding's life.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public abstract class BaseMainBinding extends ViewDataBinding  {

    /**
     * Always 0, matching the local field count passed to ViewDataBinding below, so no
     * observable-field listeners are allocated.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout emtghelperlibWebviewR;
    @NonNull
    public final LinearLayout emtghelperlibWebviewRPush;
    @NonNull
    public final WebViewToolBar toolbar;
    @NonNull
    public final WebViewToolBar toolbarPush;

    /**
     * The parameter order differs from the layout's slot order; WebMainBinding passes its slot 6
     * first, as bottomNav.
     */
    public BaseMainBinding(@Nullable Object bindingComponent, @NonNull View root
        , @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout container, @NonNull LinearLayout emtghelperlibWebviewR, @NonNull LinearLayout emtghelperlibWebviewRPush, @NonNull WebViewToolBar toolbar, @NonNull WebViewToolBar toolbarPush) {
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.container = container;
        this.emtghelperlibWebviewR = emtghelperlibWebviewR;
        this.emtghelperlibWebviewRPush = emtghelperlibWebviewRPush;
        this.toolbar = toolbar;
        this.toolbarPush = toolbarPush;
    }
}
