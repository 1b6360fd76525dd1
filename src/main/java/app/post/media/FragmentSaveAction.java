/*
 * Zero-argument callback that opens the preview of the given PostTextFragment and returns Unit,
 * for use wherever a Function0 handler is expected.
 */
package app.post.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSaveAction extends Lambda implements Function0 {
    public final PostTextFragment fragment;

    public FragmentSaveAction(PostTextFragment postTextFragment) {
        super(0);
        this.fragment = postTextFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.openPreviewFragment();
        return Unit.INSTANCE;
    }
}
