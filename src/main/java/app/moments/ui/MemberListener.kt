/*
 * Adapter from MemberListFragment.Listener to the listener of a MomentFragment. Each callback
 * forwards to one listener method. The listener is looked up at call time, and the call is skipped
 * when it is null.
 */
package app.moments.ui

import moment.top.MemberListFragment

/**
 * Passes the member list's events on to the moment top's listener.
 */
internal class MemberListener(private val fragment: MomentFragment) : MemberListFragment.Listener {
    override fun onOpened() {
        fragment.listener?.onLoadStart()
    }

    override fun onClosed() {
        fragment.listener?.onShow()
    }

    /**
     * The next flag becomes the enabled value unchanged.
     */
    override fun onFinished(next: Boolean) {
        fragment.listener?.onSetEnabled(next)
    }

    /**
     * The pairing is fixed here: onRetry goes to onHide, onHidden to onShowEmpty, onShown to
     * onShowMembers.
     */
    override fun onRetry() {
        fragment.listener?.onHide()
    }

    override fun onHidden() {
        fragment.listener?.onShowEmpty()
    }

    override fun onShown() {
        fragment.listener?.onShowMembers()
    }

    override fun onError() {
        fragment.listener?.onError()
    }

    override fun onSizeSelected(width: Int, height: Int) {
        // Width and height are passed on in the same order.
        fragment.listener?.onPageChanged(width, height)
    }
}
