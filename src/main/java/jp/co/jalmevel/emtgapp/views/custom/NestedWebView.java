/*
 * WebView that takes part in nested scrolling as a child: each vertical drag is offered to the
 * nested scrolling parent both before and after the WebView handles it. onTouchEvent drives this
 * exchange. It tracks the last touch y and the total distance the parent has shifted this view
 * during the current gesture. All NestedScrollingChild calls are delegated to childHelper.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/*
*  NestedWebView
*  ネストスクロールに対応したWebView
* */
public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Gesture state for onTouchEvent. The two arrays are reused out-parameters filled by the
     * helper, with index 1 holding the vertical value. nestedScrollOffset sums how far the view
     * has moved in the window since ACTION_DOWN.
     */
    public int lastTouchY;
    public final int[] scrollOffsetInWindow = new int[2];
    public final int[] scrollConsumed = new int[2];
    public int nestedScrollOffset;

    public NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);

    /**
     * NestedWebView コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs AttributeSet
     */
    public NestedWebView(Context context, AttributeSet attrs) {
        // This call runs after super() returns, by which point the childHelper field initializer
        // has already run.
        super(context, attrs, android.R.attr.webViewStyle);
        // スクロール有効
        setNestedScrollingEnabled(true);
    }

    /**
     * タッチイベントのハンドリング
     *
     * @return タッチイベントを返すか否かを表す. trueの場合はイベントが返り, falseの場合はイベントが返らない.
     */
    @SuppressLint({"ClickableViewAccessibility", "Recycle"})
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {

        boolean returnValue = false;
        // The WebView receives a copy, so the offset applied below does not alter the caller's
        // event. y is read before that offset, so it is the raw touch position.
        MotionEvent vtev = MotionEvent.obtain(ev);

        final int action = vtev.getActionMasked();
        final int y = (int)vtev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each gesture starts from zero offset.
            nestedScrollOffset = 0;
        }
        // Shifting by the accumulated offset keeps the coordinates the WebView sees consistent
        // while the parent moves this view under the finger.
        vtev.offsetLocation(0, nestedScrollOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(vtev);
                lastTouchY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY means the finger moved up. The parent may consume part of it
                // first. For example, moving from y=500 to y=480 gives 20; if the parent consumes
                // 12, then 8 remains for the WebView and for the later dispatch.
                int deltaY = lastTouchY - y;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffsetInWindow)) {
                    deltaY -= scrollConsumed[1];
                    lastTouchY = y - scrollOffsetInWindow[1];
                    vtev.offsetLocation(0, -scrollOffsetInWindow[1]);
                    nestedScrollOffset += scrollOffsetInWindow[1];
                }
                returnValue = super.onTouchEvent(vtev);
                // After the WebView handles the event, the remaining deltaY is reported as
                // unconsumed so the parent can scroll with it. Any window shift this causes is
                // again folded into the event, nestedScrollOffset and lastTouchY.
                if (dispatchNestedScroll(0, scrollOffsetInWindow[1], 0, deltaY, scrollOffsetInWindow)) {
                    vtev.offsetLocation(0, scrollOffsetInWindow[1]);
                    nestedScrollOffset += scrollOffsetInWindow[1];
                    lastTouchY -= scrollOffsetInWindow[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(vtev);
                // Ending the nested scroll on up or cancel releases the parent before the next
                // gesture.
                stopNestedScroll();
                break;
        }
        // Actions other than down, move, up and cancel, such as a second pointer going down, are
        // not passed to the WebView and return false.
        return returnValue;
    }

    /**
     * These NestedScrollingChild methods forward straight to childHelper, which keeps the enabled
     * flag and the current parent.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
