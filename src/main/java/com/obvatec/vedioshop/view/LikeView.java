/*
 * A touch overlay that tells one tap from several taps. Each down increments tapCount and posts a
 * check for tapWindowMs later. The first check to run calls the play/pause listener for one tap,
 * or the like listener for two or more. It then drops every pending check and resets the count.
 * From the second tap on, a heart image appears at the touch point, animates, and is removed.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.util.AnimationFactory;

import java.util.Random;

public class LikeView extends RelativeLayout {
    //间隔时间
    private static int tapWindowMs = 1000;

    public interface OnLikeListener{
        public void onLike();
    }

    public interface OnPlayPauseListener{
        public void onPlayPause();
    }

    private OnPlayPauseListener playPauseListener;

    private OnLikeListener likeListener;

    //点赞的大小
    private int likeSize = 330;

    /**
     * One of these three values is picked at random for each heart and passed to rotateAnimation.
     */
    private int[] likeOffsets = {-30,0,30};
    private Handler h;
    private int tapCount = 0;

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    private void addLikeAt(MotionEvent event) {
        // Only one heart is shown at a time; a new tap drops the previous heart even
        // mid-animation.
        this.removeAllViews();


        ImageView likeImageView = new ImageView(getContext());
        likeImageView.setImageResource(R.mipmap.ic_like);

        this.addView(likeImageView);

        LayoutParams imageParams = new LayoutParams(likeSize, likeSize);
        // Centers the heart on the touch horizontally, with its bottom edge at the touch. For
        // example, with likeSize 330 and a touch at (500, 800), the margins are left 335 and top
        // 470.
        imageParams.leftMargin = (int) event.getX() - likeSize / 2;
        imageParams.topMargin = (int) event.getY() - likeSize;
        likeImageView.setLayoutParams(imageParams);

        animateLike(likeImageView);
    }

    private void setupTouchListener(){
        h = new Handler();

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tapCount++;

                    if (tapCount > 1) {
                        addLikeAt(event);
                    }

                    // Every down posts a check, but the first one to run clears the rest. So the
                    // window counts from the first tap: with taps at 0 and 400 ms, the check at
                    // 1000 ms sees 2 and calls onLike.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tapCount == 1){
                                if (playPauseListener!=null){
                                    playPauseListener.onPlayPause();
                                }
                            } else if (tapCount >= 2) {
                                likeListener.onLike();
                            }

                            h.removeCallbacksAndMessages(null);
                            tapCount = 0;
                        }
                    }, tapWindowMs);
                }

                // Leaves the event unconsumed so normal touch handling still runs.
                return false;
            }
        });
    }


    private void animateLike(View likeImageView) {
        AnimationSet as = new AnimationSet(true);
        as.addAnimation(AnimationFactory.rotateAnimation(0, 0, likeOffsets[new Random().nextInt(3)]));
        as.addAnimation(AnimationFactory.scaleAnimation(100, 2, 1f, 0));
        as.addAnimation(AnimationFactory.alphaAnimation(0, 1f, 100, 0));
        as.addAnimation(AnimationFactory.scaleAnimation(500, 1f, 1.8f, 300));
        as.addAnimation(AnimationFactory.alphaAnimation(1f, 0, 500, 300));
        as.addAnimation(AnimationFactory.translateAnimation(500, 0, 0, 0, -400, 300));

        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted to a later message rather than done inside the callback.
                new Handler().post(() -> clearViews());
            }

            private void clearViews() {
                LikeView.this.removeAllViews();
            }
        });

        likeImageView.startAnimation(as);
    }

    public void setOnLikeListener(OnLikeListener listener){
        likeListener = listener;
    }

    public void setOnPlayPauseListener(OnPlayPauseListener listener){
        playPauseListener=listener;
    }


}
