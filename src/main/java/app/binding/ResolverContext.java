package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lazy.LazyDelegate;
import descriptors.ModuleDescriptor;
import types.JavaTypeParameterValue;
import components.ComponentContainer;
import components.TypeParameterResolver;
import resolution.TypeParameterResolverImpl;
import settings.SettingsProvider;

public final class ResolverContext {
    /**
     * The type depends on the constructor used: the view constructor stores views here, the
     * resolver constructor stores resolver parts.
     */
    public final Object components;
    public final Object delegateForDefaultTypeQualifiers;
    public final Object lazyDelegate;
    public final Object typeParameterResolverImpl;
    public final Object typeParameterResolver;

    // The same fields also hold the views of a layout when built from views.
    public ResolverContext(ConstraintLayout rootLayout, FrameLayout frameLayout, TextView textView, ProgressBar progressBar, ConstraintLayout contentLayout) {
        this.components = rootLayout;
        this.delegateForDefaultTypeQualifiers = frameLayout;
        this.lazyDelegate = textView;
        this.typeParameterResolverImpl = progressBar;
        this.typeParameterResolver = contentLayout;
    }

    public ResolverContext(ComponentContainer componentContainer, TypeParameterResolver typeParameterResolver, LazyDelegate delegateForDefaultTypeQualifiers) {
        this.components = componentContainer;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // Both fields hold the same delegate object.
        this.lazyDelegate = delegateForDefaultTypeQualifiers;
        // Passes this before the constructor finishes; the fields it reads are already set by this
        // point.
        this.typeParameterResolverImpl = new TypeParameterResolverImpl(this, typeParameterResolver);
    }

    public final JavaTypeParameterValue getDelegateValue() {
        // The lazy value is computed on first access; casts assume the resolver constructor was
        // used.
        return (JavaTypeParameterValue) ((LazyDelegate) this.lazyDelegate).getValue();
    }

    public final ModuleDescriptor getModuleDescriptor() {
        return ((ComponentContainer) this.components).moduleDescriptor;
    }

    public final SettingsProvider getSettingsProvider() {
        return ((ComponentContainer) this.components).settingsProvider;
    }
}
