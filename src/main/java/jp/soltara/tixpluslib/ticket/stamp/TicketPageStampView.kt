/*
 * Forwards a first-finger press on a stamped ticket to the view model while isStampAnimation is
 * true. Unstamped tickets, and tickets failing isAuthEnable or lacking coordinates, get no
 * handling because touchEventAction is not overridden here. Every event is consumed.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel

/**
 * チケットページ上のスタンプビュー
 * 押印済みのスタンプに触れると touchStamp を呼ぶ
 */
class TicketPageStampView(context: Context, attrs: AttributeSet?) : BaseStampView(context, attrs) {

    /**
     * Only the first finger's press counts; moves and releases are ignored.
     */
    private fun stampedTouchEventActionInTicketPage(event: MotionEvent) {
        val action = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_DOWN) {
            (mViewModel as TicketPageViewModel).touchStamp(mPosition)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mNoneTicket) return true

        if ((mViewModel as TicketPageViewModel).isAuthEnable(mTkid, (mViewModel as TicketPageViewModel).mTickets) && mCoordinatesList != null) {
            if (isStampAnimation() && (mViewModel as TicketPageViewModel).isStamped(mTkid)) {
                stampedTouchEventActionInTicketPage(event)
                return true
            } else if (!(mViewModel as TicketPageViewModel).isStamped(mTkid)) {
            }
        }
        return true
    }
}
