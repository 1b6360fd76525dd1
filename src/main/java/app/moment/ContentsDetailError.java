/*
 * Error callback for loadContentsDetail: it logs the error with the throwable's text and, when the
 * request asked to notify the view, calls setFlag(true) on the attached view if there is one.
 */
package app.moment;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import moment.ContentsView;
import logging.Logger;
import kotlin.Unit;

public final class ContentsDetailError extends Lambda implements Function1 {
    public final boolean notifyView;
    public final ContentsDetailController controller;

    public ContentsDetailError(boolean notifyView, ContentsDetailController controller) {
        super(1);
        this.notifyView = notifyView;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        Object[] args = new Object[0];
        String message = "requestContentsDetail: onError, " + it;
        Logger logger = Logger.INSTANCE;
        logger.error(message, Arrays.copyOf(args, 0));
        // With notifyView false, as passed in by loadContentsDetail, the error is only logged.
        if (this.notifyView) {
            ContentsView contentsView = this.controller.contentsView;
            if (contentsView != null) {
                contentsView.setFlag(true);
            }

        }

        return Unit.INSTANCE;
    }

}
