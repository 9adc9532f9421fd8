/*
 * An image view the user can drag with one finger, kept inside the screen width and the screen
 * height minus the status bar. onMeasure caches the view size and these bounds, and onTouchEvent
 * uses them. A down event records the touch point; each later move that strays more than 10 px
 * from it shifts the view by that offset through layout, clamped to the bounds. isDragging reports
 * whether the current gesture has moved past the threshold.
 */
package com.obvatec.vedioshop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.obvatec.vedioshop.util.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public class DragView extends ImageView {
    //屏幕宽度
    private int screenWidth;
    //控件宽度
    private int viewWidth;
    //控件高度
    private int viewHeight;
    private Context context;
    //不包括状态栏,屏幕的高度
    private int maxHeight;
    // 按下点的坐标
    private float touchDownX;
    private float touchDownY;

    /**
     * Reset on each ACTION_DOWN and set once a move passes the threshold; it is not cleared on
     * ACTION_UP, so it can still be read after the finger lifts.
     */
    private boolean dragging = false;

    public boolean isDragging() {
        return dragging;
    }

    /**
     * If the platform has no such dimen, getIdentifier returns 0 and getDimensionPixelSize throws.
     */
    public int getStatusBarHeight() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight1;
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Refreshed on every measure pass, so the clamping bounds follow size and screen changes.
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        screenWidth = ScreenUtils.getScreenWidth(context);
        maxHeight = ScreenUtils.getScreenHeight(context) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The return value of super is ignored; returning true below keeps the rest of the gesture
        // coming here.
        super.onTouchEvent(event);

        if (!this.isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            // 移动
            case MotionEvent.ACTION_MOVE:
                Log.e("kid", "ACTION_MOVE");
                // Event coordinates are relative to the view, and layout moves the view by this
                // same delta, so the finger sits at touchDownX again and each move adds only the
                // new offset.
                float distanceX = event.getX() - touchDownX;
                float distanceY = event.getY() - touchDownY;
                if (Math.abs(distanceX) > 10 || Math.abs(distanceY) > 10) {
                    Log.e("kid", "Drag");
                    dragging = true;
                    int newLeft = (int) (this.getLeft() + distanceX);
                    int newRight = newLeft + viewWidth;
                    int newTop = (int) (this.getTop() + distanceY);
                    int newBottom = newTop + viewHeight;
                    // Example: screenWidth 1080, viewWidth 200, newRight 1100 is clamped to 1080
                    // and newLeft becomes 880.
                    if (newLeft < 0) {
                        newLeft = 0;
                        newRight = viewWidth + newLeft;
                    } else if (newRight > screenWidth) {
                        newRight = screenWidth;
                        newLeft = newRight - viewWidth;
                    }

                    if (newTop < 0) {
                        newTop = 0;
                        newBottom = viewHeight + newTop;
                    } else if (newBottom > maxHeight) {
                        newBottom = maxHeight;
                        newTop = newBottom - viewHeight;
                    }

                    // 更新view的显示 位置
                    this.layout(newLeft, newTop, newRight, newBottom);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                dragging = false;
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            // UP falls through to CANCEL, so both clear the pressed state.
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }
        return true;
    }


}
