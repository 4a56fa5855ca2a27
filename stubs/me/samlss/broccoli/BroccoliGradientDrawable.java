// Stand-in for Broccoli (JitPack only): a rounded placeholder that shifts between two colours.
package me.samlss.broccoli;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.Interpolator;

/**
 * The whole fill fades back and forth between the two colours here, whereas the library sweeps a
 * highlight band across the drawable.
 */
public class BroccoliGradientDrawable extends GradientDrawable {
    private final ValueAnimator animator;

    public BroccoliGradientDrawable(int color, int highlightColor, float radius, int duration, Interpolator interpolator) {
        setColor(color);
        setCornerRadius(radius);
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), color, highlightColor);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> setColor((Integer) animation.getAnimatedValue()));
    }

    public BroccoliGradientDrawable(int color, int highlightColor, int radius, int duration, Interpolator interpolator) {
        this(color, highlightColor, (float) radius, duration, interpolator);
    }

    void start() {
        animator.start();
    }

    void stop() {
        animator.cancel();
    }
}
