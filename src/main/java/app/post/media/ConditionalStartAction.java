/*
 * Zero-argument callback that opens the fragment's media picker only when hasSingleMedia is true.
 * That field is initialised to false, so as written invoke only returns Unit.
 */
package app.post.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalStartAction extends Lambda implements Function0 {
    public final boolean hasSingleMedia = false;
    public final MomentPostMediaFragment fragment;

    public ConditionalStartAction(MomentPostMediaFragment momentPostMediaFragment) {
        super(0);
        this.fragment = momentPostMediaFragment;
    }

    @Override
    public final Object invoke() {
        if (this.hasSingleMedia) {
            this.fragment.openMediaPicker();
        }
        return Unit.INSTANCE;
    }
}
