/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit;
 * SendDialogClickListener passes its shared INSTANCE as a dialog callback.
 */
package app.post.media;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
