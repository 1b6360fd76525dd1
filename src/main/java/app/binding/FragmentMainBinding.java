/*
 * A ViewDataBinding with no variables and no observed fields: it only finds container and
 * registers the root so that data binding can recognise it. inflate always inflates the view
 * detached, adds it to the parent itself when asked, and then builds the binding with no
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the moment top (layout fragment_main): the container that holds the member list or the
 * moments of one member. It binds no variables.
 */
public final class FragmentMainBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FragmentMainBinding(DataBindingComponent component, View view) {
        // The 0 declares no observable fields to track, which matches onFieldChange always
        // returning false.
        super(component, view, 0);
        this.container = view.findViewById(R.id.container);
        // Clearing the root's plain tag leaves no stale value on it, and setRootTag then lets
        // DataBindingUtil.getBinding find this binding from the view.
        view.setTag(null);
        setRootTag(view);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; it is added
        // by hand only when attachToParent is true, and a null parent in that case throws at
        // addView.
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentMainBinding(null, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // With executeBindings empty, the requested rebind has nothing to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
