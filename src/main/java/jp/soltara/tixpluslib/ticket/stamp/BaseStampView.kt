/*
 * Recognizes a multi-finger stamp pressed on the view by comparing the touch points with stored
 * stamp coordinates. It then plays a shrink-in animation on a stamp image and reports to a
 * StampedListener. Subclasses fill mInputPoints and call checkMatchStamp, which compares
 * signatures built by getScore; these signatures do not depend on position, rotation or finger
 * spread. When the animation ends, onStamped forwards to the listener. setViewModel must run
 * before any touch because subclasses cast mViewModel; without setStampImageSetting the animation
 * is skipped.
 */
package jp.soltara.tixpluslib.ticket.stamp

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import java.lang.System.currentTimeMillis
import java.util.Calendar
import java.util.TimeZone
import jp.soltara.tixpluslib.database.table.StampCoordinate
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

open class BaseStampView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val STAMP_VIBRATION_MILLIS = 100L

        private const val STAMP_ANIMATION_DURATION = 400L

        private const val DEBUG_MODE = false
    }


    /**
     * Match tolerances. mOffsetTheta is a fraction of a full turn, so 0.15 allows 0.15 × 360 = 54
     * degrees of angle difference. mOffsetRadius is the allowed absolute difference in distance
     * ratio. DEBUG_MODE widens both to 0.5.
     */
    private var mOffsetTheta = if (DEBUG_MODE) 0.5f else 0.15f
    private var mOffsetRadius = if (DEBUG_MODE) 0.5f else 0.1f

    private var mStampAnimation: Animation? = null

    private var mTargetPoints = mutableListOf<PointF>()

    var mInputPoints = mutableListOf<PointF>()
    var mCoordinatesList: List<StampCoordinate>? = null

    var mStampedListener: StampedListener? = null

    /**
     * False while the animation runs, and calendar5am returns false during that time. So touches
     * on an already stamped ticket are ignored until the animation finishes.
     */
    private var mIsAnimationEnd = true

    var mIsStamped = false

    var mDrawInputPoints: List<PointF>? = null

    /**
     * Set through setViewModel before the first touch; reading this property before it is set
     * throws.
     */
    lateinit var mViewModel: ViewModel

    var mNoneTicket = false

    var mPosition = 0

    var mTkid = 0

    private var mStampImageView: ImageView? = null

    init {
        setWillNotDraw(false)
    }

    /**
     * Reattached on every startStampAnimation; the end callback is where this class calls
     * onStamped(false).
     */
    private val mAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            mIsAnimationEnd = false
        }

        override fun onAnimationEnd(animation: Animation) {
            mIsAnimationEnd = true
            onStamped(false)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Sorts by angle first, then by distance, so two signatures can be compared entry by entry
     * whatever order the fingers touched in.
     */
    inner class PolarPoint(var angle: Double, var distance: Double) : Comparable<PolarPoint> {
        override fun compareTo(other: PolarPoint): Int {
            return if (angle < other.angle) {
                -1
            } else if (angle > other.angle) {
                1
            } else if (distance < other.distance) {
                -1
            } else if (distance > other.distance) {
                1
            } else {
                0
            }
        }
    }

    /**
     * Makes one signature per reference point, each with one entry per point: its angle around the
     * centroid from the reference's direction, in [0, 2π), and its centroid distance divided by
     * the reference's. References are the points within about 5% of the largest centroid distance,
     * so near ties give several signatures. Callers pass more than two points.
     */
    private fun getScore(targetPoints: List<PointF>): List<List<PolarPoint>> {
        var meanX = 0f
        var meanY = 0f
        targetPoints.forEach { point ->
            meanX += point.x
            meanY += point.y
        }
        meanX /= targetPoints.size.toFloat()
        meanY /= targetPoints.size.toFloat()
        val meanPoint = PointF(meanX, meanY)

        var maxDistance = 0f
        val joinPoints: MutableList<PointF> = ArrayList()
        targetPoints.forEach { point ->
            val distanceCenterAndPoint: Float = sqrt((meanPoint.x - point.x) * (meanPoint.x - point.x) + (meanPoint.y - point.y) * (meanPoint.y - point.y))
            // Example with centroid distances 10, 10.3 and 12. 10 starts the list. For 10.3,
            // 10/10.3 ≈ 0.97 is not below 0.95, so it joins and the maximum becomes 10.3. For 12,
            // 10.3/12 ≈ 0.86, so the list restarts with that point alone.
            if (maxDistance <= 0 || distanceCenterAndPoint > 0 && maxDistance / distanceCenterAndPoint < 0.95f) {
                maxDistance = distanceCenterAndPoint
                joinPoints.clear()
                joinPoints.add(point)
            } else if (maxDistance < distanceCenterAndPoint || distanceCenterAndPoint / maxDistance > 0.95f) {
                joinPoints.add(point)
                maxDistance = maxDistance.coerceAtLeast(distanceCenterAndPoint)
            }
        }
        val resultScore: MutableList<List<PolarPoint>> = ArrayList()
        for (joinPoint in joinPoints) {
            val score: MutableList<PolarPoint> = ArrayList()
            for (point in targetPoints) {
                if (joinPoint == point) {
                    score.add(PolarPoint(0.0, 1.0))
                } else {
                    val vectorFromMeanPointToPoint = PointF(point.x - meanPoint.x, point.y - meanPoint.y)
                    val vectorFromMeanPointToJoinPoint = PointF(joinPoint.x - meanPoint.x, joinPoint.y - meanPoint.y)
                    val sizeA = sqrt((vectorFromMeanPointToPoint.x * vectorFromMeanPointToPoint.x + vectorFromMeanPointToPoint.y * vectorFromMeanPointToPoint.y).toDouble())
                    val sizeB = sqrt((vectorFromMeanPointToJoinPoint.x * vectorFromMeanPointToJoinPoint.x + vectorFromMeanPointToJoinPoint.y * vectorFromMeanPointToJoinPoint.y).toDouble())
                    val innerProduct = vectorFromMeanPointToPoint.x * vectorFromMeanPointToJoinPoint.x + vectorFromMeanPointToPoint.y * vectorFromMeanPointToJoinPoint.y
                    // Clamped so floating-point error cannot push acos out of its domain.
                    val cosSita = max(min(innerProduct / sizeA / sizeB, 1.0), -1.0)
                    // The cross product's sign extends acos's 0..π range to 0..2π. A point a
                    // quarter turn one way gets π/2, and one a quarter turn the other way gets
                    // 3π/2.
                    val crossOuterProduct = vectorFromMeanPointToPoint.x * vectorFromMeanPointToJoinPoint.y - vectorFromMeanPointToPoint.y * vectorFromMeanPointToJoinPoint.x
                    val sinSita = max(min(crossOuterProduct / sizeA / sizeB, 1.0), -1.0)
                    val sita = if (sinSita >= 0) {
                        acos(cosSita)
                    } else {
                        2 * Math.PI - acos(cosSita)
                    }
                    score.add(PolarPoint(sita, sizeA / sizeB))
                }
            }
            score.sort()
            resultScore.add(score)
        }
        return resultScore
    }

    /**
     * Returns true when any target signature matches any input signature entry by entry. Each
     * angle difference divided by 2π must stay within mOffsetTheta, for example 0.5 / 6.28 ≈ 0.08.
     * Each ratio difference must stay within mOffsetRadius. Both lists need the same point count,
     * which checkMatchStamp ensures.
     */
    private fun checkMatchPoints(targetPoints: List<PointF>, inputPoints: List<PointF>): Boolean {
        val targetScores = getScore(targetPoints)
        val inputScores = getScore(inputPoints)
        var matched = false
        for (ts in targetScores) {
            for (i in inputScores.indices) {
                matched = true
                for (j in ts.indices) {
                    if (abs(ts[j].angle - inputScores[i][j].angle) / (2 * Math.PI) > mOffsetTheta ||
                        abs(ts[j].distance - inputScores[i][j].distance) > mOffsetRadius
                    ) {
                        matched = false
                        break
                    }
                }
                if (matched) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * スタンプの位置情報と実際にタッチした位置情報を比較し、
     * 正しい位置にスタンプが押されているかを判定する
     */
    fun checkMatchStamp(): Boolean {
        // Runs only with three or more fingers and exactly as many fingers as stored coordinates;
        // otherwise it returns false. A null coordinate_x or coordinate_y throws.
        if (mInputPoints.size > 2 && mCoordinatesList != null && mCoordinatesList!!.size == mInputPoints.size) {
            mTargetPoints = ArrayList()
            for (sc in mCoordinatesList!!) {
                val x = sc.coordinate_x!!.toFloat()
                val y = sc.coordinate_y!!.toFloat()
                mTargetPoints.add(PointF(x, y))
            }
            val matched = checkMatchPoints(mTargetPoints, mInputPoints)
            if (matched) {
                mStampedListener?.setStampImage(true)
            }
            return matched
        }
        return false
    }


    interface StampedListener {
        fun setStampImage(isStamped: Boolean)
        fun setStampVisibility(isVisible: Boolean)
        fun onStamped(isShowAlert: Boolean)
    }

    /**
     * Sets a Japan-time calendar to 05:00:00.000, moved to the next day if the hour is already 5
     * or later, and compares the current time against it. Returns false at once while the
     * animation runs.
     */
    private val calendar5am: Boolean
        get() {
            if (!mIsAnimationEnd) return false
            val cal = Calendar.getInstance(TimeZone.getTimeZone("Japan"))
            if (cal[Calendar.HOUR_OF_DAY] >= 5) {
                cal.add(Calendar.DATE, 1)
            }
            cal[Calendar.HOUR_OF_DAY] = 5
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            return currentTimeMillis() <= cal.timeInMillis
        }

    fun isStampAnimation() = calendar5am

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun onStamped(isShowAlert: Boolean) {
        mStampedListener?.onStamped(isShowAlert)
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    fun setStamp(coordinatesList: List<StampCoordinate>?) {
        mCoordinatesList = coordinatesList
    }

    fun setStampImageSetting(imageView: ImageView?) {
        mStampImageView = imageView
    }

    fun setStampedListener(l: StampedListener?) {
        mStampedListener = l
    }

    fun setTkid(tkid: Int) {
        mTkid = tkid
    }

    fun setViewModel(viewModel: ViewModel) {
        mViewModel = viewModel
    }

    fun stampedTouchEventAction(event: MotionEvent) {
        val action = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_UP) {
            startStampAnimation()
        }
    }

    /**
     * Hook for touches on an unstamped ticket; it does nothing here.
     */
    open fun touchEventAction(event: MotionEvent) {

    }

    /**
     * Builds the animation once and reuses it: a scale from 2x to 1x over 400 ms. The pivot is
     * half the image's layout width, used for both x and y. The stamp is made visible before the
     * animation starts.
     */
    fun startStampAnimation() {
        if (mStampImageView == null) return

        if (mStampAnimation == null) {
            val pivotXY = (mStampImageView!!.layoutParams.width / 2).toFloat()
            mStampAnimation = ScaleAnimation(2f, 1f, 2f, 1f, pivotXY, pivotXY).apply {
                duration = STAMP_ANIMATION_DURATION
            }
        }
        mStampAnimation!!.setAnimationListener(mAnimationListener)
        mStampedListener?.setStampVisibility(true)
        mStampImageView!!.startAnimation(mStampAnimation)
    }

    /**
     * Plays a 100 ms one-shot vibration through VibratorManager on API 31 and later, and through
     * the Vibrator service below that.
     */
    fun vibrate() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator

            // バイブレーションをトリガーする
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            // バージョン12未満の場合
            vibrator.vibrate(100)
        }
    }
}
