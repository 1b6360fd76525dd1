/*
 * Abstract base that only exposes a layout's RelativeLayout root as rootLayout. HomeItemBinding2
 * passes its slot 0 here and then clears that view's tag.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding  {

    @NonNull
    public final RelativeLayout rootLayout;

    public BaseRelativeBinding(@Nullable Object bindingComponent, @NonNull View root
        , @NonNull RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
