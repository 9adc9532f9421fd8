/*
 * Draws a track and a filled part proportional to progress within minProgress to maxProgress, and
 * lets a touch set progress directly. While a finger is down, dragging blocks setProgress, so
 * player updates cannot pull the bar from under the finger, and the bar is drawn at full height.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Thin video progress bar that can be dragged; values are in the player's unit (milliseconds).
 */
public class MySeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float progress = 0f;
    private boolean dragging;
    private OnSeekBarChangeListener listener;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.argb(80, 255, 255, 255));
        progressPaint.setColor(Color.WHITE);
    }

    public void setSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
        invalidate();
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(float progress) {
        if (dragging) {
            return;
        }
        // Clamped into the range; with range 0 to 60000, a value of 70000 is stored as 60000.
        this.progress = Math.max(minProgress, Math.min(maxProgress, progress));
        invalidate();
    }

    public float getProgressDefault() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        // The idle bar uses the middle half of the view height; while dragging it fills the whole
        // height.
        float lineHeight = dragging ? getHeight() : getHeight() / 2f;
        float top = (getHeight() - lineHeight) / 2f;
        canvas.drawRect(0, top, w, top + lineHeight, backPaint);
        float range = maxProgress - minProgress;
        // An empty or inverted range draws no fill instead of dividing by zero.
        float x = range <= 0 ? 0 : w * (progress - minProgress) / range;
        canvas.drawRect(0, top, x, top + lineHeight, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // Touch x becomes a 0 to 1 ratio clamped to the view, so with width 400 and range
                // 0 to 60000, x = 100 gives progress 15000.
                float ratio = getWidth() == 0 ? 0 : Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                progress = minProgress + (maxProgress - minProgress) * ratio;
                invalidate();
                // The start callback fires on the down event and again on every move.
                if (listener != null) {
                    listener.onStartTrackingTouch();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing dragging before the stop callback lets setProgress work again from then
                // on.
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch();
                }
                return true;
        }
        // Any other action falls back to the default View handling.
        return super.onTouchEvent(event);
    }
}
