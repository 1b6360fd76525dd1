/*
 * Success callback for loadContentsDetail: it logs the result and, only when notifyView was set,
 * hands the mapped view model to the attached view's showFailure method.
 */
package app.moment;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import moment.ContentsView;
import logging.Logger;
import app.detail.ContentsDetailViewModel;
import kotlin.Unit;

public final class ContentsDetailSuccess extends Lambda implements Function1 {

    public final boolean notifyView;
    public final ContentsDetailController controller;

    public ContentsDetailSuccess(boolean notifyView, ContentsDetailController controller) {
        super(1);
        this.notifyView = notifyView;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        // The result is the ContentsDetailViewModel already built by ContentsDetailMapper on the
        // IO thread, so no mapping is done here on the main thread.
        ContentsDetailViewModel viewModel = (ContentsDetailViewModel) result;
        Object[] args = new Object[0];
        String message = "requestContentsDetail: Success";
        Logger logger = Logger.INSTANCE;
        logger.info(message, Arrays.copyOf(args, 0));
        if (notifyView) {
            ContentsDetailController detailController = controller;
            // requireNonNull throws a NullPointerException if the handler was built with a null
            // controller; the view is then read from that controller at delivery time.
            Objects.requireNonNull(detailController);
            ContentsView contentsView = detailController.contentsView;
            if (contentsView != null) {
                contentsView.showFailure(viewModel);
            }

        }

        return Unit.INSTANCE;
    }
}
