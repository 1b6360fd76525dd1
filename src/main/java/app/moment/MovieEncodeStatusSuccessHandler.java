/*
 * Success callback for checkEncodeStatus on a MomentController. It logs at info level, then passes
 * the result, cast to MovieEncodeStatusApiResponse, to showEncodeStatus on the controller's
 * listener. The call is skipped when the listener is null at that moment.
 */
package app.moment;

import java.util.Arrays;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import moment.MomentApiListener;

/**
 * Logs the checkEncodeStatus result and hands it to the controller's listener, if one is set.
 */
public final class MovieEncodeStatusSuccessHandler extends Lambda implements Function1 {
    public final MomentController controller;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
     */
    public MovieEncodeStatusSuccessHandler(MomentController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        Logger.INSTANCE.info("checkEncodeStatus: Success", Arrays.copyOf(new Object[0], 0));
        MomentApiListener listener = this.controller.momentApiListener;
        if (listener != null) {
            listener.showEncodeStatus((MovieEncodeStatusApiResponse) result);
        }
        return Unit.INSTANCE;
    }
}
