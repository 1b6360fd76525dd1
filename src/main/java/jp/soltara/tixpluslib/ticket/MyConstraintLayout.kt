/*
 * Detects a quick rightward swipe that starts near the left edge and reports it through
 * onSwipeBack. A GestureDetectorCompat fed from onInterceptTouchEvent uses onDown to decide
 * whether to take the touch stream from the children. The layout then gets the events through its
 * own OnTouchListener, where onTouch records the down position and tests time and travel on the up
 * event. Swipes are ignored while onSwipeBack is null.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

import jp.soltara.tixpluslib.R

class MyConstraintLayout : ConstraintLayout, GestureDetector.OnGestureListener, View.OnTouchListener {
    private lateinit var mDetector: GestureDetectorCompat
    /**
     * Upper limit in milliseconds, compared against eventTime minus downTime of the up event.
     */
    private val swipeBackTime = 250
    private val swipeBackAreaWidth = resources.getDimension(R.dimen.swipe_back_area_width)
    private val swipeBackMoveWidth = resources.getDimension(R.dimen.swipe_back_move_width)
    /**
     * Set on each ACTION_DOWN; if no down was recorded, travel is measured from x = 0.
     */
    private var downMotionX: Float? = null
    var onSwipeBack: (() -> Unit)? = null

    private fun initialize(context: Context){
        mDetector = GestureDetectorCompat(context, this)
        mDetector.setIsLongpressEnabled(false)
        setOnTouchListener(this)
    }

    constructor(context: Context) : super(context) {
        initialize(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    override fun onDown(e: MotionEvent): Boolean {
        if (onSwipeBack == null) { return false }

        // Intercepts only when the press lands within swipeBackAreaWidth of the left edge.
        return e.x < swipeBackAreaWidth
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Ignored
        return false
    }

    /**
     * Returning true takes the stream away from child views; only onDown can make the detector
     * return true here, as the other callbacks return false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mDetector.onTouchEvent(ev)
    }

    override fun onLongPress(e: MotionEvent) {
        // Ignored
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Ignored
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        return
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Ignored
        return false
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        event?.also { e ->
            if (e.action == MotionEvent.ACTION_DOWN) {
                downMotionX = e.x

            } else
            if (e.action == MotionEvent.ACTION_UP) {
                // ダウンからの移動時間と移動距離
                val duration = e.eventTime - e.downTime
                val moveWidth = e.x - (downMotionX ?: 0f)

                // 移動時間が閾値未満、かつ、移動距離が閾値以上流ならバックする
                if (duration < swipeBackTime) {
                    // Example: a down at x = 20 and an up at x = 180 after 200 ms travel 160 px,
                    // which invokes onSwipeBack when swipeBackMoveWidth resolves to 160 px or
                    // less; the same move after 300 ms does nothing.
                    if (moveWidth >= swipeBackMoveWidth) {
                        onSwipeBack?.invoke()
                    }
                }
            }
        }
        // Consuming every event keeps the layout receiving the rest of the stream, so the matching
        // ACTION_UP reaches this listener.
        return true
    }
}
