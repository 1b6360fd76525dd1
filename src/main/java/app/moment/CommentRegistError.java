/*
 * Error callback for the comment request in ContentsDetailController.registComment: it logs the
 * failure, then resets the detail view by passing 0 to setCount and false to setFlag.
 */
package app.moment;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import moment.ContentsView;
import logging.Logger;
import kotlin.Unit;

public final class CommentRegistError extends Lambda implements Function1 {
    public final ContentsDetailController controller;

    public CommentRegistError(ContentsDetailController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object it) {
        Object[] args = new Object[0];
        String message = "requestRegistComment: onError, " + it;
        Logger logger = Logger.INSTANCE;
        logger.error(message, Arrays.copyOf(args, 0));
        ContentsView contentsView = this.controller.contentsView;
        if (contentsView != null) {
            contentsView.setCount(0);
        }

        // The view field is read again before each setter, so each call is skipped on its own if
        // the controller has no view attached at that moment.
        contentsView = this.controller.contentsView;
        if (contentsView != null) {
            contentsView.setFlag(false);
        }

        return Unit.INSTANCE;
    }
}
