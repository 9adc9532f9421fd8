/*
 * Static builders that each make one view Animation with a duration, a start delay, a linear
 * interpolator and fill-after set, so the view keeps its final frame when the animation ends.
 * Callers start and combine the results themselves; nothing here runs an animation.
 */
package com.obvatec.vedioshop.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Builds the animations of the like heart; times are in milliseconds.
 */
public class AnimationFactory {

    public static Animation rotateAnimation(long time, long delay, float degrees) {
        // The pivot is the horizontal centre and bottom edge of the view, so it swings from its
        // base, starting at 0 degrees.
        RotateAnimation animation = new RotateAnimation(0, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(time);
        animation.setStartOffset(delay);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation scaleAnimation(long time, float from, float to, long delay) {
        // Uses one factor for x and y around the view's centre; going from 1 to 2 doubles its
        // size.
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(time);
        animation.setStartOffset(delay);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * The parameter order differs from the other builders: the values come first, then time and
     * delay.
     */
    public static Animation alphaAnimation(float from, float to, long time, long delay) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(time);
        animation.setStartOffset(delay);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation translateAnimation(long time, float fromX, float toX, float fromY, float toY, long delay) {
        // This constructor takes absolute offsets in pixels from the view's own position.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(time);
        animation.setStartOffset(delay);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }
}
