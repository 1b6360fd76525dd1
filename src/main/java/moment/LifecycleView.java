/*
 * View contract for the loading, retry, filled-list and empty states of a list screen.
 */
package moment;

import app.moment.top.MomentTopViewModel;

public interface LifecycleView {

    void hideLoading();

    void retry();

    void showList(MomentTopViewModel viewModel);

    void showEmpty();

}
