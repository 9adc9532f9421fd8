/*
 * A VideoView that sizes itself to the video's aspect ratio, given through setVideoRealW and
 * setVideoRealH. While both values are still 1, it uses VideoView's own measuring.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.widget.VideoView;

public class RatioVideoView extends VideoView {
    // 当前所使用的比例View
    private int measuredWidth = 480;
    private int measuredHeight = 480;
    private int videoRealH = 1;
    private int videoRealW = 1;
    public RatioVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {



        // 给出测量参考值，尺寸以需要的为此，默认的测量值不管

        selfMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    /**
     * 按比例自行测量
     */
    private void selfMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 解析参考值，获得宽高的数值。可参考对应模式进行调整
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int h = videoRealH;
        int w = videoRealW;
        // In a tall box, a video that is wider or square fills the width and its height is scaled:
        // width 1080 with w 1280 and h 720 gives height 607. A taller video takes the whole box.
        if (height > width) {
            if(h<=w){
                int layoutWidth = width;
                int layoutHeight = (int)(layoutWidth * ((float)h/(float)w));
                measuredWidth = layoutWidth;
                measuredHeight = layoutHeight;
            }else {
                measuredHeight = height;
                measuredWidth = width;
            }

        } else {
            // In a wide or square box, a taller video fills the height and its width is scaled:
            // height 1080 with w 720 and h 1280 gives width 607. Any other video takes the whole
            // box.
            if(h>w){
                int layoutHeight = height;
                int layoutWidth = (int)(layoutHeight * ((float)w/(float)h));
                measuredHeight = layoutHeight;
                measuredWidth = layoutWidth;
            }else {
                measuredHeight = height;
                measuredWidth = width;
            }

        }

        // Both values at 1 are the initial state, so a video actually reported as 1×1 also falls
        // back to VideoView's own measuring.
        if(videoRealH == videoRealW && videoRealH == 1){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    /**
     * The setters only store the values; the new ratio takes effect at the next measure pass.
     */
    public void setVideoRealH(int videoRealH) {
        this.videoRealH = videoRealH;
    }

    public void setVideoRealW(int videoRealW) {
        this.videoRealW = videoRealW;

    }
}
