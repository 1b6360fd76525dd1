/*
 * Success callback for the extracted-moment request of a MomentController. When invoked, it writes
 * an info log line, then casts the result to ContentsDetailViewModel and passes it to the
 * controller's previewFragment. The fragment is read at call time, so one set or cleared after
 * this handler was built is honoured.
 */
package app.moment;

import java.util.Arrays;

import app.detail.ContentsDetailViewModel;
import app.post.media.BaseMediaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

/**
 * Logs the getExtractedMoment result and hands the mapped moment to the controller's preview
 * screen, if one is set.
 */
public final class MomentPreviewSuccessHandler extends Lambda implements Function1 {
    public final MomentController controller;

    public MomentPreviewSuccessHandler(MomentController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object result) {
        Logger.INSTANCE.info("getExtractedMoment: Success", Arrays.copyOf(new Object[0], 0));
        BaseMediaFragment fragment = this.controller.previewFragment;
        if (fragment != null) {
            // The cast throws ClassCastException if the result is of another type.
            fragment.bindMoment((ContentsDetailViewModel) result);
        }
        return Unit.INSTANCE;
    }
}
