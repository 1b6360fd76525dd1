/*
 * Binds a layout made of a single CustomTextView, which is both the root and the titleText view of
 * TitleBaseBinding. With no variables or observed fields, the remaining methods only keep a
 * pending-rebind flag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Binding whose root is itself the CustomTextView, which the base class keeps as titleText.
 */
public final class TextBinding extends TitleBaseBinding {
    public long dirtyFlags;

    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run inside the super(...) arguments; slot 0 of its
        // one-slot array is the root, cast to CustomTextView, which throws if the root is another
        // view type.
        super(
                bindingComponent,
                root,

                ((CustomTextView) mapBindings(
                        bindingComponent,
                        root,
                        1,
                        null,
                        null
                )[0])
        );

        dirtyFlags = -1L;

        // titleText is the same view as the root, as set by the base constructor.
        titleText.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind; executeBindings later clears the flag
        // without touching titleText.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
