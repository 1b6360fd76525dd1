/*
 * Zero-argument callback that SendDialogClickListener passes as the confirm action of its
 * direct-post dialog. It sets the owner's selectedColorIndex to 1 and then calls submitPost(1).
 */
package app.post.media;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vd.PostViewModel;

public final class PostStateAction extends Lambda implements Function0 {
    public final PostTextFragment owner;

    public PostStateAction(PostTextFragment postTextFragment) {
        super(0);
        this.owner = postTextFragment;
    }

    @Override
    public final Object invoke() {
        PostTextFragment postTextFragment = this.owner;
        PostViewModel postViewModel = postTextFragment.viewModel;
        if (postViewModel != null) {
            // The field is assigned before submitPost runs, so any read during that call already
            // sees 1; an unset viewModel throws instead.
            postViewModel.selectedColorIndex = 1;
            postTextFragment.submitPost(1);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
