/*
 * The contract for a view that receives a loaded white list. Only success must be implemented.
 */
package contract;

import viewmodel.WhiteListViewModel;

/**
 * The view that a white-list load reports to.
 */
public interface WhiteListView {

    void onWhiteListLoaded(WhiteListViewModel whiteList);

    /** The load failed; the view keeps the list it has. */
    default void onWhiteListFailed() {
    }
}
