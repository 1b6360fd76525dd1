/*
 * Abstract binding for the full-screen movie layout, holding its progress bar, player view,
 * container and tool bar. It also offers inflate entry points that build a binding from that
 * layout. The short inflate overload passes the default binding component to the long one, which
 * hands inflation and binding creation to ViewDataBinding.inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import jp.co.jalmevel.emtgapp.views.custom.MovieToolBar;

import mrsgreenapple.app.R;

public abstract class MoviePlayerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final PlayerView player;

    public final FrameLayout container;

    public final MovieToolBar toolBar;

    public MoviePlayerBinding(Object _bindingComponent, View _root,
                               ProgressBar progressBar, PlayerView player,
                               FrameLayout container, MovieToolBar toolBar) {
        // The 0 means that no data fields are observed locally.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.player = player;
        this.container = container;
        this.toolBar = toolBar;
    }

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public static MoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root, as
        // with LayoutInflater.
        return ViewDataBinding.<MoviePlayerBinding>inflateInternal(inflater, R.layout.fragment_movie_full_screen, root, attachToRoot, component);
    }
}
