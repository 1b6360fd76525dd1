package moment;

import id.MomentTopViewModel;

/**
 * View contract for list screens: hide loading, retry, show a filled list or the empty state.
 */
public interface LifecycleView {

    void hideLoading();

    void retry();

    void showList(MomentTopViewModel viewModel);

    void showEmpty();

}
