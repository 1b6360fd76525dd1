/*
 * Function0 that returns Unit and changes nothing. Reuse the static instance rather than
 * constructing new ones.
 */
package app.post.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction7 extends Lambda implements Function0 {
    public static final NoOpAction7 instance = new NoOpAction7();

    public NoOpAction7() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
