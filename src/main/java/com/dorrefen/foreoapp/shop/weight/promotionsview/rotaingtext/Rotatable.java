/*
 * Holds one group of texts together with the colour, size and typeface a RotatingTextWrapper
 * applies while showing them. The wrapper reads currentIndex through package-private accessors to
 * pick the text on screen, and moves it on after each updateDuration. resumeFirstRender resets the
 * index so the group starts over.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext;

import android.graphics.Typeface;
import android.view.animation.Interpolator;

/**
 * The texts a RotatingTextWrapper shows in turn, each for updateDuration ms, with their style.
 */
public class Rotatable {
    private final int color;
    private final long updateDuration;
    /**
     * Stored as given, without a copy. An empty array makes the wrapper show nothing for this
     * group and stop there.
     */
    private final String[] texts;
    /**
     * Text size in sp, since the wrapper applies it with COMPLEX_UNIT_SP.
     */
    private float size = 10f;
    private Typeface typeface;
    private Interpolator interpolator;
    private long animationDuration;
    /**
     * Position in texts. The wrapper moves it forward and sets it back to 0 after the last text.
     */
    private int currentIndex;

    /**
     * Size, typeface, interpolator and animation duration start as 10, null, null and 0 until they
     * are set.
     */
    public Rotatable(int color, long updateDuration, String... texts) {
        this.color = color;
        this.updateDuration = updateDuration;
        this.texts = texts;
    }

    public int getColor() {
        return color;
    }

    public long getUpdateDuration() {
        return updateDuration;
    }

    public String[] getTexts() {
        return texts;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Package-private, so only classes in this package move the index.
     */
    int getCurrentIndex() {
        return currentIndex;
    }

    void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * The next render starts again from the first text.
     */
    public void resumeFirstRender() {
        currentIndex = 0;
    }
}
