/*
 * Applies the same hold-in-place, half-page visibility and X-rotation as the vertical flip
 * transformer, but with a far larger camera distance, so the rotation shows much less perspective
 * depth.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.pager2_transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class Pager2_VerticalShutTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        view.setTranslationX(-position * view.getWidth());
        view.setCameraDistance(1000000000);
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            view.setAlpha(1);
            view.setRotationX((1 - Math.abs(position) + 1) * 180);
        } else if (position <= 1) {
            view.setAlpha(1);
            // For a page to the right the angle is negated: position 0.25 gives (2 - 0.25) * -180
            // = -315 degrees.
            view.setRotationX((1 - Math.abs(position) + 1) * (-180));
        } else {
            view.setAlpha(0);
        }
    }
}
