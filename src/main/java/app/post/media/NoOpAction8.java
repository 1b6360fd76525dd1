/*
 * Does nothing and returns Unit. PostFragmentClickListener passes its instance as the decline
 * action of the reservation confirmation dialog.
 */
package app.post.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction8 extends Lambda implements Function0 {
    public static final NoOpAction8 instance = new NoOpAction8();

    public NoOpAction8() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
