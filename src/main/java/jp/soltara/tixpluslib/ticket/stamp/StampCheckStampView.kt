/*
 * Handles touches for the stamp-check screen according to the view model's state. On an unstamped
 * ticket, touchEventAction checks finger positions as fingers land. On release it plays the stamp
 * animation or hides the stamp. On a stamped ticket, touches can only replay the animation.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel

class StampCheckStampView(context: Context, attrs: AttributeSet?) : BaseStampView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mNoneTicket) return true

        // Handles touches only when isAuthEnable allows this ticket and coordinates are set.
        // Returning true keeps the gesture's later events coming to this view.
        if ((mViewModel as StampCheckViewModel).isAuthEnable(mTkid, (mViewModel as StampCheckViewModel).mTickets) && mCoordinatesList != null) {
            if (isStampAnimation() && (mViewModel as StampCheckViewModel).isStamped(mTkid)) {
                stampedTouchEventAction(event)
            } else if (!(mViewModel as StampCheckViewModel).isStamped(mTkid)) {
                touchEventAction(event)
            }
        }
        return true
    }

    /**
     * タッチしている全ての指の位置を取得し、
     * スタンプの位置情報と一致するかを判定する
     */
    override fun touchEventAction(event: MotionEvent) {
        mInputPoints = mutableListOf()

        for (i in 0 until event.pointerCount) {
            mInputPoints.add(PointF(event.getX(i), event.getY(i)))
        }

        when (event.actionMasked) {
            // Each added finger re-runs the check, so a three-point stamp can only match when the
            // third finger lands. The latest result stays in mIsStamped.
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (!(mViewModel as StampCheckViewModel).isStamped(mPosition)) {
                    mIsStamped = checkMatchStamp()
                    if (mIsStamped) {
                        mDrawInputPoints = mInputPoints.toMutableList()
                        vibrate()
                    } else {
                        mDrawInputPoints = null
                        mStampedListener?.setStampVisibility(false)
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (mIsStamped) {
                    startStampAnimation()
                } else {
                    mStampedListener?.setStampVisibility(false)
                }
            }
        }
    }
}
