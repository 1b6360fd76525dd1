/*
 * Zero-argument callback with no effect that returns Unit. Its shared instance stands in wherever
 * a handler must be supplied.
 */
package app.post.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction6 extends Lambda implements Function0 {
    public static final NoOpAction6 instance = new NoOpAction6();

    public NoOpAction6() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
