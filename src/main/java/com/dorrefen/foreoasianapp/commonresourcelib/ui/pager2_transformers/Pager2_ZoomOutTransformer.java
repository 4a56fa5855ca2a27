package com.dorrefen.foreoasianapp.commonresourcelib.ui.pager2_transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class Pager2_ZoomOutTransformer implements ViewPager2.PageTransformer{

    private static final float MIN_SCALE = 0.65f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            // At 0.2 this gives scale 0.8. Past 0.35 the scale is held at MIN_SCALE, 0.65.
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            // Alpha follows the same curve but is held at 0.3 once the offset passes 0.7.
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }

}
