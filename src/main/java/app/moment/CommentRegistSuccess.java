/*
 * Success callback for registComment: it logs the result and passes the response's retcode to the
 * detail view's setCount, leaving the view alone when the controller has none attached.
 */
package app.moment;

import java.util.Arrays;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentRegistApiResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import moment.ContentsView;
import logging.Logger;
import kotlin.Unit;

public final class CommentRegistSuccess extends Lambda implements Function1 {
    public final ContentsDetailController controller;

    public CommentRegistSuccess(ContentsDetailController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        CommentRegistApiResponse data = (CommentRegistApiResponse) result;
        Object[] args = new Object[0];
        String message = "requestRegistComment: Success";
        Logger logger = Logger.INSTANCE;
        logger.info(message, Arrays.copyOf(args, 0));
        ContentsView contentsView = this.controller.contentsView;
        if (contentsView != null) {
            // In registComment this runs after the CommentRegistValidator map step, which passes
            // on only responses with retcode 1; a null retcode here would make checkNotNull throw
            // a NullPointerException before setCount.
            Integer retcode = data.getRetcode();
            Intrinsics.checkNotNull(retcode);
            contentsView.setCount(retcode);
        }

        return Unit.INSTANCE;
    }
}
