package app.moment.ui;

/**
 * Adapts pager callbacks onto the owner's MomentsListener; the call does nothing when no listener
 * is set.
 */
public final class CallbackForwarder implements MomentsFragment2.MomentsPagerListener {
    public final MomentsFragment owner;

    @Override
    public final void onStatusChanged(int index, int totalCount) {
        MomentsFragment.MomentsListener momentsListener = this.owner.listener;
        if (momentsListener != null) {
            momentsListener.onPageChanged(index, totalCount);
        }
    }

    public CallbackForwarder(MomentsFragment momentsFragment) {
        this.owner = momentsFragment;
    }

    @Override
    public final void onLoadStart() {
        MomentsFragment.MomentsListener momentsListener = this.owner.listener;
        if (momentsListener != null) {
            momentsListener.onLoaded();
        }
    }

    @Override
    public final void onLoadFinished() {
        MomentsFragment.MomentsListener momentsListener = this.owner.listener;
        if (momentsListener != null) {
            momentsListener.onClose();
        }
    }
}
