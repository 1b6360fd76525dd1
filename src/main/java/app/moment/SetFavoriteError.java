/*
 * Error callback of a ContentsDetailController's setFavorite. It logs the error value, appended to
 * the text, at error level. If the controller has a contentsView when this runs, it sets that
 * view's position to 0 and then its flag to false, in that order.
 */
package app.moment;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import moment.ContentsView;

/**
 * Reports a failed reaction as result 0 and then shows a non-blocking error, with each step
 * skipped if no view is attached.
 */
public final class SetFavoriteError extends Lambda implements Function1 {
    public final ContentsDetailController controller;

    public SetFavoriteError(ContentsDetailController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        Logger.INSTANCE.error("setFavorite: onError, " + it, Arrays.copyOf(new Object[0], 0));
        ContentsView contentsView = this.controller.contentsView;
        if (contentsView != null) {
            contentsView.setPosition(0);
            contentsView.setFlag(false);
        }
        return Unit.INSTANCE;
    }
}
