/*
 * Sets the PostTextFragment view model's selectedColorIndex to 1, then submits the post with
 * argument 1 and returns Unit. An unset viewModel throws UninitializedPropertyAccessException, and
 * nothing is submitted.
 */
package app.post.media;

import vd.PostViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateSetAction extends Lambda implements Function0 {
    public final PostTextFragment fragment;

    public ViewModelStateSetAction(PostTextFragment postTextFragment) {
        super(0);
        this.fragment = postTextFragment;
    }

    @Override
    public final Object invoke() {
        PostViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.selectedColorIndex = 1;
        this.fragment.submitPost(1);
        return Unit.INSTANCE;
    }
}
