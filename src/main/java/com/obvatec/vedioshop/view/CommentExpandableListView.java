/*
 * An ExpandableListView that takes part in nested scrolling by forwarding the NestedScrollingChild
 * methods to a NestedScrollingChildHelper, and that measures itself tall enough to show all rows.
 * The helper tracks the enabled state and the nested-scrolling parent found by startNestedScroll,
 * and the dispatch methods send scroll and fling deltas to that parent. onMeasure makes the list
 * lay out every row at full height, so an outer scrolling container moves it rather than the list
 * scrolling itself.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class CommentExpandableListView extends ExpandableListView  implements NestedScrollingChild {
    private NestedScrollingChildHelper nestedScrollingHelper;

    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is created right after super, so the overridden setNestedScrollingEnabled
        // below has an object to write to.
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        // On earlier versions the helper stays at its disabled default and the dispatch methods
        // return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop or later has native methods
            setNestedScrollingEnabled(true);
        }
    }

    /**
     * Each dispatch passes straight through to the helper, which returns false when nested
     * scrolling is disabled or no parent accepted startNestedScroll.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX,velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Returns true when the parent consumed part of the move, with the consumed amounts
        // written into consumed[0] and consumed[1].
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限，展开显示全部条目
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
