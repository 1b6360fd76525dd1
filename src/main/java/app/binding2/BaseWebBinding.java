/*
 * Abstract base for a web-view screen binding, exposing a bottom navigation bar, a web-view
 * container and a toolbar. It also inflates the fragment_emtg_web_view layout through the data
 * binding library. WebViewBinding2 fills these fields from mapped views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public abstract class BaseWebBinding extends ViewDataBinding  {

    /**
     * Always 0, like the local field count given to ViewDataBinding, so no field listeners exist.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final LinearLayout emtghelperlibWebview;
    @NonNull
    public final WebViewToolBar toolbar;

    public BaseWebBinding(@Nullable Object bindingComponent, @NonNull View root
        , @NonNull BottomNavigationView bottomNav, @NonNull LinearLayout emtghelperlibWebview, @NonNull WebViewToolBar toolbar) {
        super(bindingComponent, root, 0);
        this.bottomNav = bottomNav;
        this.emtghelperlibWebview = emtghelperlibWebview;
        this.toolbar = toolbar;
    }

    /**
     * Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
     */
    @NonNull
    public static BaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library's mapper picks the concrete binding for this layout, and the result is cast to
     * BaseWebBinding without a check.
     */
    @NonNull
    public static BaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseWebBinding>inflateInternal(inflater, R.layout.fragment_emtg_web_view, root, attachToRoot, component);
    }
}
