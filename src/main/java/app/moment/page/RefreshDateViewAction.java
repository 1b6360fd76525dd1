package app.moment.page;

import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;

import ge.o_2;
import re.a_2;
import se.k_2;

/**
 * Passed as the date picker's callback, so the error state is checked again after a date is
 * chosen.
 */
public final class RefreshDateViewAction extends k_2 implements a_2 {
    public final MomentPostCommonDateView view;

    public RefreshDateViewAction(MomentPostCommonDateView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        MomentPostCommonDateView.updateDateErrorState(this.view);
        return o_2.a;
    }
}
