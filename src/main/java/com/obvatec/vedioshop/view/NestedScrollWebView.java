/*
 * Lets a WebView take part in nested scrolling as a child. On each vertical move, the parent is
 * first offered the delta through dispatchNestedPreScroll, and what is left is reported through
 * dispatchNestedScroll. The WebView only scrolls itself, via super.onTouchEvent, when the parent
 * neither consumed any distance nor moved the view. All NestedScrollingChild calls are delegated
 * to NestedScrollingChildHelper. nestedYOffset adds up how far the view shifted in its window
 * during the current gesture, so that later events are offset to match.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    private NestedScrollingChildHelper childHelper;
    private int lastY;
    /**
     * These arrays are reused on every move and filled by the helper; index 1 holds the vertical
     * value.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * Reset to 0 on each ACTION_DOWN, so the offset only covers the current gesture.
     */
    private int nestedYOffset;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling();//初始化
    }

    /**
     * The helper must exist before setNestedScrollingEnabled runs, because that override delegates
     * to childHelper.
     */
    private void initNestedScrolling() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);

    }


    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isSuccess =false;
        // Offsets caused by the parent are applied to this copy, so the event passed in is not
        // changed by them.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
        }

        int y = (int) event.getY();
        event.offsetLocation(0, nestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                isSuccess = super.onTouchEvent(event);
                return isSuccess;

            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta: for example, lastY 300 and y 280 give
                // deltaY 20, which scrolls the content down.
                int deltaY = lastY - y;
                // The parent gets the first share; if it consumes 15 of 20, only 5 is left for
                // this view.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }
                int oldY = getScrollY();
                lastY = y - scrollOffset[1];
                // The new position is clamped at the top. For example, oldY 10 and deltaY -25 give
                // newScrollY 0, dyConsumed -10 and dyUnconsumed -15, and that unconsumed -15 is
                // then offered to the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, newScrollY - dyUnconsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastY -= scrollOffset[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }

                // If either check is non-zero, the move is not passed to the WebView and false is
                // returned.
                if (scrollConsumed[1] == 0 && scrollOffset[1] == 0) {//如果没有被父View滚动，交由System回调webview内部滚动
                    isSuccess = super.onTouchEvent(trackedEvent);
                    trackedEvent.recycle();
                }
                return isSuccess;

            // A second pointer, a release or a cancel ends the nested scroll, and the WebView then
            // handles the event normally.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                isSuccess = super.onTouchEvent(event);
                break;
        }
        return isSuccess;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }


}
