/*
 * Kotlin no-argument callback that reruns the date view's error check by passing the view to its
 * own updateDateErrorState, then returns Unit.
 */
package app.moment.page;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshDateViewAction extends Lambda implements Function0 {
    public final MomentPostCommonDateView view;

    public RefreshDateViewAction(MomentPostCommonDateView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        this.view.updateDateErrorState(this.view);
        return Unit.INSTANCE;
    }
}
