/*
 * Kotlin no-argument callback with the same body as RefreshDateViewAction: it passes the date view
 * to its own updateDateErrorState and returns Unit.
 */
package app.moment.page;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDateViewAction extends Lambda implements Function0 {
    public final MomentPostCommonDateView view;

    public UpdateDateViewAction(MomentPostCommonDateView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        this.view.updateDateErrorState(this.view);
        return Unit.INSTANCE;
    }
}
