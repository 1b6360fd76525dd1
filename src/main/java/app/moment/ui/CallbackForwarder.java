/*
 * Relays pager events from a MomentsFragment2 to the MomentsListener held by an
 * AllMomentsFragment. A restricted moment becomes onPageChanged with the same index and total,
 * onLoaded passes straight through, and onFinish becomes onClose. Each call reads the owner's
 * listener field again and does nothing while it is null, so the listener can be set or cleared at
 * any time.
 */
package app.moment.ui;

public final class CallbackForwarder implements MomentsFragment2.MomentsPagerListener {
    public final AllMomentsFragment owner;

    @Override
    public final void onMomentRestricted(int index, int totalCount) {
        AllMomentsFragment.MomentsListener momentsListener = this.owner.listener;
        if (momentsListener != null) {
            momentsListener.onPageChanged(index, totalCount);
        }
    }

    public CallbackForwarder(AllMomentsFragment momentsFragment) {
        this.owner = momentsFragment;
    }

    @Override
    public final void onLoaded() {
        AllMomentsFragment.MomentsListener momentsListener = this.owner.listener;
        if (momentsListener != null) {
            momentsListener.onLoaded();
        }
    }

    @Override
    public final void onFinish() {
        AllMomentsFragment.MomentsListener momentsListener = this.owner.listener;
        if (momentsListener != null) {
            momentsListener.onClose();
        }
    }
}
