/*
 * Uses the same stamp gesture flow, driven by the vaccine unlock view model. A vaccine status of 0
 * for mTkid sends touches to matching. Any other status only replays the animation when
 * isStampAnimation allows it. Matching reads every finger as it lands; on release it animates or
 * hides the stamp.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel

class UnlockStampView(context: Context, attrs: AttributeSet?) : BaseStampView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With mNoneTicket set, the view consumes every event and does nothing.
        if (mNoneTicket) return true

        if ((mViewModel as VaccineUnlockViewModel).isAuthEnable(mTkid, (mViewModel as VaccineUnlockViewModel).mTickets) && mCoordinatesList != null) {
            if (isStampAnimation() && (mViewModel as VaccineUnlockViewModel).getVaccineStatus(mTkid) != 0) {
                stampedTouchEventAction(event)
            } else if ((mViewModel as VaccineUnlockViewModel).getVaccineStatus(mTkid) == 0) {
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
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (!(mViewModel as VaccineUnlockViewModel).isStamped(mPosition)) {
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
            // ACTION_UP arrives when the last finger lifts. If the gesture matched earlier, the
            // animation starts, and its end reports onStamped(false) to the listener.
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
