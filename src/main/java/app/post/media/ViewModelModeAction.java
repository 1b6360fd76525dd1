/*
 * Confirm action for the direct-post dialog. It sets the view model's selectedIndex to 1, then
 * asks the fragment to register the moment with mode 1. An unset viewModel throws
 * UninitializedPropertyAccessException before anything changes.
 */
package app.post.media;

import vd.PostMediaViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelModeAction extends Lambda implements Function0 {
    public final MomentPostMediaFragment fragment;

    public ViewModelModeAction(MomentPostMediaFragment momentPostMediaFragment) {
        super(0);
        this.fragment = momentPostMediaFragment;
    }

    @Override
    public final Object invoke() {
        PostMediaViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.selectedIndex = 1;
        this.fragment.requestMomentRegistration(1);
        return Unit.INSTANCE;
    }
}
