/*
 * Scrolls a list automatically while a touch rests near an edge. onTouch turns the pointer's depth
 * into each edge zone of the touched view into a signed target velocity. If the list can still
 * move that way, it starts ScrollRunnable, which scrolls by elapsed time times a ramp-shaped
 * factor and re-posts itself every frame. ScrollState holds the ramp timing shared by onTouch,
 * requestStop and the runnable. Lifting or cancelling the touch calls requestStop, which ramps the
 * speed down. The instance must be a ListViewAutoScrollHelper, because the code casts this to
 * reach mTarget.
 */
package widget;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.ListViewCompat;

import java.util.Objects;

public abstract class AutoScroller implements View.OnTouchListener {

    /**
     * This is the default activation delay. If the finger lifts within it, requestStop clears
     * animating before the delayed run fires, so a tap never scrolls.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Milliseconds to wait before the first scroll step of a gesture; a value of zero or less runs
     * the first step at once.
     */
    public int activationDelay;

    /**
     * Reshapes edge depth from 0..1 into a speed factor that grows faster near the edge.
     */
    public final AccelerateInterpolator edgeInterpolator;

    public final View target;

    /**
     * Per axis (0 is x, 1 is y), the edge zone as a fraction of the touched view's size.
     */
    public float[] relativeEdges;

    /**
     * Per-axis cap on the edge zone in pixels; Float.MAX_VALUE means no cap.
     */
    public float[] maximumEdges;

    /**
     * Per-axis base speed as a fraction of the target's size, in pixels per millisecond.
     */
    public float[] relativeVelocity;

    /**
     * Per-axis speed floor in pixels per millisecond, set from the display density.
     */
    public float[] minimumVelocity;

    /**
     * Per-axis speed ceiling in pixels per millisecond, set from the display density.
     */
    public float[] maximumVelocity;

    public final ScrollState scroller;

    public ScrollRunnable runnable;

    /**
     * Stays true from the start of a scroll until the runnable ends or a stop arrives before the
     * first step.
     */
    public boolean animating;

    /**
     * Stays true until the runnable's first step restarts the ramp clock; requestStop reads it to
     * detect a scroll that has not begun.
     */
    public boolean needsReset;

    /**
     * Starts false, and while it is false onTouch ignores every event.
     */
    public boolean enabled;
    /**
     * Selects the formula used in computeEdgeValue; the constructor sets it to 1.
     */
    public int edgeType;
    /**
     * Set on ACTION_DOWN so that the first scroll step sends the target exactly one cancel event.
     */
    public boolean needsCancel;
    /**
     * Cleared on ACTION_DOWN and set once a scroll starts, so the activation delay applies only to
     * the first start in each gesture.
     */
    public boolean alreadyDelayed;

    public final class ScrollRunnable implements Runnable {
        public ScrollRunnable() {
        }

        @Override
        public final void run() {
            AutoScroller autoScroller = AutoScroller.this;
            // When a stop or an end has already cleared animating, a delayed or pending run does
            // nothing.
            if (autoScroller.animating) {
                // The first step restarts the ramp at the current time and drops any earlier stop.
                // Because deltaTime is set to that same time, this step's elapsed time is 0 and it
                // scrolls nothing.
                if (autoScroller.needsReset) {
                    autoScroller.needsReset = false;
                    ScrollState scrollState = autoScroller.scroller;
                    Objects.requireNonNull(scrollState);
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.startTime = currentAnimationTimeMillis;
                    scrollState.stopTime = -1;
                    scrollState.deltaTime = currentAnimationTimeMillis;
                    scrollState.stopValue = 0.5f;
                }
                ScrollState scrollState2 = autoScroller.scroller;
                // Scrolling continues while the ramp-down has not finished (no stop yet, or not
                // past stopTime plus effectiveRampDown) and the list can still move. Otherwise
                // animating is cleared and the runnable is not re-posted.
                if ((scrollState2.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState2.stopTime + ((long) scrollState2.effectiveRampDown) ? 1 : 0) == 0 && autoScroller.shouldAnimate()) {
                    AutoScroller autoScroller2 = AutoScroller.this;
                    if (autoScroller2.needsCancel) {
                        // cancel the touch so the target does not handle it as its own gesture
                        autoScroller2.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is ACTION_CANCEL, placed at 0,0 with no meta state; the event
                        // is recycled right after use.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller2.target.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // deltaTime stays 0 only until a first step stores a time in it.
                    if (scrollState2.deltaTime != 0) {
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = scrollState2.computeRampValue(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scrollState2.deltaTime;
                        scrollState2.deltaTime = currentAnimationTimeMillis2;
                        // The factor 4r(1-r) rises from 0 to 1 as r ramps up from 0 to 0.5, then
                        // falls back to 0 as the ramp-down moves r from 1-stopValue to 1. Example:
                        // r = 0.25 gives 0.75, and over 16 ms at 1.2 px/ms that yields (int)14.4 =
                        // 14 pixels.
                        int deltaY = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * scrollState2.targetVelocityY);
                        // Scrolls the list vertically by deltaY pixels; a positive value moves
                        // toward later items.
                        ListViewCompat.scrollListBy(((ListViewAutoScrollHelper) AutoScroller.this).mTarget, deltaY);
                        View view = AutoScroller.this.target;
                        // Re-posts itself for the next animation frame, which keeps the loop
                        // running until the stop branch is taken.
                        ViewCompat.postOnAnimation(view, this);
                    } else {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                } else {
                    AutoScroller.this.animating = false;
                }
            }
        }
    }

    public static final class ScrollState {

        /**
         * Time in milliseconds for the ramp to go from 0 to its peak of 0.5; the default is 500.
         */
        public int rampUpDuration;

        /**
         * Upper limit on the ramp-down length; requestStop uses the shorter of this and the time
         * already scrolled.
         */
        public int rampDownDuration;

        /**
         * Signed horizontal speed in pixels per millisecond, written on every handled touch.
         */
        public float targetVelocityX;

        /**
         * Signed vertical speed in pixels per millisecond; only this one moves the list.
         */
        public float targetVelocityY;

        /**
         * Ramp value captured when the stop was requested, at most 0.5, so the ramp-down continues
         * from the same speed factor.
         */
        public float stopValue;

        /**
         * Length of the current ramp-down in milliseconds, between 0 and rampDownDuration.
         */
        public int effectiveRampDown;

        /**
         * Time the ramp started; it is Long.MIN_VALUE until the first step.
         */
        public long startTime;

        /**
         * Time a stop was requested; a negative value means no stop is pending.
         */
        public long stopTime;

        /**
         * Time of the last scroll step, from which the next step's elapsed time is measured.
         */
        public long deltaTime;

        public ScrollState() {
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1;
            this.deltaTime = 0;
        }

        /**
         * Before start this returns 0. It then rises linearly to 0.5 over rampUpDuration, and
         * after a stop it rises from 1-stopValue to 1 over effectiveRampDown. Example: with
         * rampUpDuration 500, 250 ms after start gives 0.25; a stop then sets stopValue to 0.25,
         * so the ramp-down runs from 0.75 to 1.
         */
        public final float computeRampValue(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop < 0 || time < stop) {
                return AutoScroller.clamp(((float) (time - start)) / ((float) this.rampUpDuration), 0.0f, 1.0f) * 0.5f;
            }
            float value = this.stopValue;
            return (AutoScroller.clamp(((float) (time - stop)) / ((float) this.effectiveRampDown), 0.0f, 1.0f) * value) + (1.0f - value);
        }
    }

    public AutoScroller(View view) {
        ScrollState scrollState = new ScrollState();
        this.scroller = scrollState;
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        this.edgeInterpolator = accelerateInterpolator;
        this.relativeEdges = new float[]{0.0f, 0.0f};
        this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0.0f, 0.0f};
        this.minimumVelocity = new float[]{0.0f, 0.0f};
        this.maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.target = view;
        // The speed limits scale with density, rounded, then divided by 1000. Example: density 2
        // gives (int)(3150.5)/1000 = 3.15 as the maximum and (int)(630.5)/1000 = 0.63 as the
        // minimum.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] maxVelocity = this.maximumVelocity;
        float maxValue = ((int) (1575.0f * density + 0.5f)) / 1000.0f;
        maxVelocity[1] = maxValue;
        maxVelocity[0] = maxValue;
        float[] minVelocity = this.minimumVelocity;
        float minValue = ((int) (density * 315.0f + 0.5f)) / 1000.0f;
        minVelocity[1] = minValue;
        minVelocity[0] = minValue;
        this.edgeType = 1;
        float[] maxEdges = this.maximumEdges;
        maxEdges[0] = Float.MAX_VALUE;
        maxEdges[1] = Float.MAX_VALUE;
        float[] relEdges = this.relativeEdges;
        // Edge zones are 20% of the touched view's width and height.
        relEdges[0] = 0.2f;
        relEdges[1] = 0.2f;
        float[] relVelocity = this.relativeVelocity;
        // Base speed is 0.001 of the target's size per millisecond, so a 1200 px tall list gives
        // 1.2 px/ms before clamping.
        relVelocity[0] = 0.001f;
        relVelocity[1] = 0.001f;
        this.activationDelay = TAP_TIMEOUT;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
    }

    /**
     * Limits value to the range [min, max], checking max first.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }

    /**
     * Turns a coordinate on one axis into a signed velocity: positive near the far edge, negative
     * near the near edge, and 0 outside both zones. Example: srcSize 1000 gives a 200 zone, and
     * coordinate 950 then gives 0.75. The interpolator squares that to 0.5625, which times
     * 0.001·1000 is 0.5625 and is raised to the 0.63 minimum.
     */
    public final float computeTargetVelocity(int axis, float coordinate, float srcSize, float dstSize) {
        float interpolated;
        float edgeSize = clamp(this.relativeEdges[axis] * srcSize, 0.0f, this.maximumEdges[axis]);
        float leadingValue = computeEdgeValue(coordinate, edgeSize);
        // The near-edge pull is subtracted from the far-edge pull, so on a view small enough for
        // the zones to overlap the two partly cancel out.
        float edgeValue = computeEdgeValue(srcSize - coordinate, edgeSize) - leadingValue;
        // Only the magnitude goes through the interpolator; the sign is restored afterwards.
        if (edgeValue < 0.0f) {
            interpolated = -this.edgeInterpolator.getInterpolation(-edgeValue);
        } else if (edgeValue > 0.0f) {
            interpolated = this.edgeInterpolator.getInterpolation(edgeValue);
        } else {
            return 0.0f;
        }
        float value = clamp(interpolated, -1.0f, 1.0f);
        if (value == 0.0f) {
            return 0.0f;
        }
        float relative = this.relativeVelocity[axis];
        float minimum = this.minimumVelocity[axis];
        float maximum = this.maximumVelocity[axis];
        float targetVelocity = relative * dstSize;
        // The clamp applies to the magnitude, so a negative velocity keeps its sign and still
        // respects the minimum speed.
        return value > 0.0f ? clamp(value * targetVelocity, minimum, maximum) : -clamp((-value) * targetVelocity, minimum, maximum);
    }

    /**
     * Reports whether the list can still move in the direction of targetVelocityY; only that sign
     * decides the answer.
     */
    public final boolean shouldAnimate() {
        ScrollState scrollState = this.scroller;
        float velocityY = scrollState.targetVelocityY;
        // A zero velocity gives 0/0 = NaN, which casts to 0, so there is no direction and the
        // result is false.
        int verticalDirection = (int) (velocityY / Math.abs(velocityY));
        float velocityX = scrollState.targetVelocityX;
        int horizontalDirection = (int) (velocityX / Math.abs(velocityX));
        if (verticalDirection != 0) {
            // only vertical scrolling of the list is checked
            ListView listView = ((ListViewAutoScrollHelper) this).mTarget;
            int count = listView.getCount();
            boolean canScroll;
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (verticalDirection > 0) {
                    // Moving down is possible while items remain past the last visible one, or
                    // while the last child extends below the list's bottom.
                    canScroll = firstVisiblePosition + childCount < count
                            || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                } else {
                    // Moving up is possible while items lie above the first visible one, or while
                    // the first child starts above the top.
                    canScroll = verticalDirection < 0
                            && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
                }
            } else {
                canScroll = false;
            }
            if (canScroll) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns how deep current lies inside an edge zone of width leading, from 0 at the inner
     * border to 1 at the edge; for example, zone 200 and current 50 give 0.75. For types 0 and 1 a
     * point past the edge gives 0, except type 1 while animating, which holds at 1. Type 2
     * responds only past the edge: -100 with a zone of 200 gives 0.5.
     */
    public final float computeEdgeValue(float current, float leading) {
        if (leading == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type == 0 || type == 1) {
            if (current < leading) {
                if (current >= 0.0f) {
                    return 1.0f - (current / leading);
                }
                if (this.animating && type == 1) {
                    return 1.0f;
                }
            }
        } else if (type == 2 && current < 0.0f) {
            return current / (-leading);
        }
        return 0.0f;
    }

    /**
     * Always returns false so the view still receives every event. Actions 1 (up) and 3 (cancel)
     * call requestStop. Action 0 (down) and action 2 (move) recompute both velocities. All other
     * actions are ignored.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                requestStop();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                requestStop();
                return false;
            }
        } else {
            // A down begins a new gesture: the next scroll will cancel the target's own touch and
            // may wait for the activation delay again.
            this.needsCancel = true;
            this.alreadyDelayed = false;
        }
        float x = motionEvent.getX();
        int width = view.getWidth();
        View view2 = this.target;
        // The touched view's size sets the edge zone, while the target's size sets the speed.
        float velocityX = computeTargetVelocity(0, x, (float) width, (float) view2.getWidth());
        float y = motionEvent.getY();
        int height = view.getHeight();
        View view3 = this.target;
        float velocityY = computeTargetVelocity(1, y, (float) height, (float) view3.getHeight());
        ScrollState scrollState = this.scroller;
        scrollState.targetVelocityX = velocityX;
        scrollState.targetVelocityY = velocityY;
        // A scroll already running just picks up the new velocities, because only a stopped scroll
        // is started here.
        if (!this.animating && shouldAnimate()) {
            if (this.runnable == null) {
                this.runnable = new ScrollRunnable();
            }
            this.animating = true;
            this.needsReset = true;
            int delay;
            // The delay is applied only on the first start in a gesture and only when it is
            // positive; otherwise the first step runs at once on this thread.
            if (!this.alreadyDelayed && (delay = this.activationDelay) > 0) {
                View view4 = this.target;
                ScrollRunnable scrollRunnable = this.runnable;
                ViewCompat.postOnAnimationDelayed(view4, scrollRunnable, (long) delay);
            } else {
                this.runnable.run();
            }
            this.alreadyDelayed = true;
        }
        return false;
    }

    /**
     * If the first step has not run yet (needsReset is still set), clearing animating cancels the
     * scroll outright. Otherwise it starts a ramp-down lasting as long as the scroll has run,
     * limited to 0..rampDownDuration. Example: a stop 200 ms after start with rampUpDuration 500
     * gives rampDown 200 and stopValue 0.2, so the factor 4r(1-r) falls from 0.64 to 0 over 200
     * ms.
     */
    public final void requestStop() {
        boolean reset = this.needsReset;
        int rampDown = 0;
        if (reset) {
            this.animating = false;
        } else {
            ScrollState scrollState = this.scroller;
            Objects.requireNonNull(scrollState);
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int) (currentAnimationTimeMillis - scrollState.startTime);
            int maxRampDown = scrollState.rampDownDuration;
            if (elapsed > maxRampDown) {
                rampDown = maxRampDown;
            } else if (elapsed >= 0) {
                rampDown = elapsed;
            }
            scrollState.effectiveRampDown = rampDown;
            // This is read before stopTime is set, so it gets the ramp-up value that the ramp-down
            // has to continue from.
            scrollState.stopValue = scrollState.computeRampValue(currentAnimationTimeMillis);
            scrollState.stopTime = currentAnimationTimeMillis;
        }
    }
}
