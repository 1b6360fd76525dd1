/*
 * Zero-argument callback that opens the fragment's media picker when the flag passed at
 * construction is true and otherwise does nothing. Either way it returns Unit, the value Function0
 * callers receive.
 */
package app.post.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalStartAction2 extends Lambda implements Function0 {
    public final boolean $hasSingleMedia;
    public final MomentPostMediaFragment fragment;

    public ConditionalStartAction2(boolean z, MomentPostMediaFragment momentPostMediaFragment) {
        super(0);
        this.$hasSingleMedia = z;
        this.fragment = momentPostMediaFragment;
    }

    @Override
    public final Object invoke() {
        if (this.$hasSingleMedia) {
            this.fragment.openMediaPicker();
        }
        return Unit.INSTANCE;
    }
}
