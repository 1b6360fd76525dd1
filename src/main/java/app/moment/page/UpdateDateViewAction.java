package app.moment.page;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;

import ge.o_2;
import re.a_2;
import se.k_2;

/**
 * No-argument callback that checks the date view's error state again.
 */
public final class UpdateDateViewAction extends k_2 implements a_2 {
    public final MomentPostCommonDateView view;

    public UpdateDateViewAction(MomentPostCommonDateView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        MomentPostCommonDateView.updateDateErrorState(this.view);
        return o_2.a;
    }
}
