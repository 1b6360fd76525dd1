/*
 * The success path of a list request, as a Kotlin one-argument function. After logging, it casts
 * the raw result to List and passes it to showCensorList, but only while the controller has a
 * listener. Returning Unit satisfies the Kotlin function type.
 */
package app.moment;

import java.util.Arrays;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import moment.MomentApiListener;

/**
 * Logs the loadMomentList result and hands it to the controller's listener, if one is set.
 */
public final class ContentsListSuccessHandler extends Lambda implements Function1 {
    public final MomentController controller;

    public ContentsListSuccessHandler(MomentController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        Logger.INSTANCE.info("loadMomentList: Success", Arrays.copyOf(new Object[0], 0));
        MomentApiListener listener = this.controller.momentApiListener;
        if (listener != null) {
            listener.showCensorList((List) result);
        }
        return Unit.INSTANCE;
    }
}
