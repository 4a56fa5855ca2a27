// Stand-in for flyjingfish ShadowLayout (not served): a frame that holds its children and keeps its shadow length and gradient colours; no shadow is drawn.
package com.flyjingfish.shadowlayoutlib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private float shadowMaxLength;
    private ColorStateList[] gradientColorStates;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getShadowMaxLength() {
        return shadowMaxLength;
    }

    public void setShadowMaxLength(float shadowMaxLength) {
        this.shadowMaxLength = shadowMaxLength;
        invalidate();
    }

    public ColorStateList[] getGradientColorStates() {
        return gradientColorStates;
    }

    public void setGradientColors(ColorStateList[] gradientColorStates) {
        this.gradientColorStates = gradientColorStates;
        invalidate();
    }
}
