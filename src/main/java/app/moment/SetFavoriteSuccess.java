/*
 * Success callback for registEmoji: it logs the result and passes the response's retcode to the
 * attached view's setPosition, leaving the view alone when none is attached.
 */
package app.moment;

import java.util.Arrays;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.UserLikeApiResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import moment.ContentsView;
import logging.Logger;
import kotlin.Unit;

public final class SetFavoriteSuccess extends Lambda implements Function1 {
    public final ContentsDetailController controller;

    public SetFavoriteSuccess(ContentsDetailController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        UserLikeApiResponse data = (UserLikeApiResponse) result;
        Object[] args = new Object[0];
        String message = "setFavorite: Success";
        Logger logger = Logger.INSTANCE;
        logger.info(message, Arrays.copyOf(args, 0));
        ContentsView contentsView = this.controller.contentsView;
        if (contentsView != null) {
            // In registEmoji the UserLikeValidator step before this passes on only retcode 0 or 1;
            // a null retcode would make checkNotNull throw a NullPointerException before
            // setPosition.
            Integer retcode = data.getRetcode();
            Intrinsics.checkNotNull(retcode);
            contentsView.setPosition(retcode);
        }

        return Unit.INSTANCE;
    }
}
