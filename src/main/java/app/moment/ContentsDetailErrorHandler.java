/*
 * A one-argument Kotlin function object for failures. The error is logged through string
 * concatenation. Its message then goes to showMessage if a listener is set at that moment. The
 * argument must be a Throwable; String.valueOf turns a null message into the text "null".
 */
package app.moment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import moment.MomentApiListener;

/**
 * Logs a failed moment API call and passes its message to the controller's listener, if one is
 * set.
 */
public final class ContentsDetailErrorHandler extends Lambda implements Function1 {
    public final MomentController controller;

    public ContentsDetailErrorHandler(MomentController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        Logger.INSTANCE.error("MomentController: onError, " + it, Arrays.copyOf(new Object[0], 0));
        MomentApiListener listener = this.controller.momentApiListener;
        if (listener != null) {
            listener.showMessage(String.valueOf(((Throwable) it).getMessage()));
        }
        return Unit.INSTANCE;
    }
}
