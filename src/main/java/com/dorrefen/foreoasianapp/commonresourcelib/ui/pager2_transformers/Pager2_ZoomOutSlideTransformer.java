/*
 * Shrinks and fades pages as they leave the centre, scaling to no less than 85 percent and
 * shifting each page sideways by the margin its shrinking frees.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.pager2_transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class Pager2_ZoomOutSlideTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position >= -1 || position <= 1) {
            final float height = view.getHeight();
            final float width = view.getWidth();
            // Scale falls from 1 at position 0 to its 0.85 floor at position 0.15 and stays there;
            // alpha then maps scale 0.85..1 onto 0.5..1.
            final float scale = Math.max(0.85f, 1 - Math.abs(position));
            final float vertMargin = height * (1 - scale) / 2;
            final float horzMargin = width * (1 - scale) / 2;
            view.setPivotY(0.5f * height);
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(0.5f + (((scale - 0.85f) / (1 - 0.85f)) * (1 - 0.5f)));
        }
    }

}
