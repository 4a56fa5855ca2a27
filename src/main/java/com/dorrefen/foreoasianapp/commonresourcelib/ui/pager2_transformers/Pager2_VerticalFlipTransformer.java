/*
 * Flips a pager page about its horizontal axis while swiping: the page is held in place, shown
 * only within half a page of the centre, and rotated on X.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.pager2_transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class Pager2_VerticalFlipTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        view.setTranslationX(-position * view.getWidth());
        view.setCameraDistance(20000);
        if (position < 0.5 && position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            view.setAlpha(1);
            // The angle runs from 180 at position -1 to 360 at position 0; for example, -0.5 gives
            // (2 - 0.5) * 180 = 270 degrees.
            view.setRotationX((1 - Math.abs(position) + 1) * 180);
        } else if (position <= 1) {
            view.setAlpha(1);
            view.setRotationX((1 - Math.abs(position) + 1) * (-180));
        } else {
            view.setAlpha(0);
        }
    }
}
