package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/***
 * Implementation of the ViewPager2.PageTransformer
 * This transformer makes the current item in the center of the ViewPager be bigger and its two
 * adjacent items be smaller, and fades the adjacent items down to MIN_ALPHA, as a Zoom effect
 */
public class ZoomViewPager2Transformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;  //the smallest scale size
    private static final float MAX_SCALE = 1.0f;   //the biggest scale size


    /**
     * The default of 1.0 means pages never fade. The one-argument constructor sets how transparent
     * the side pages get.
     */
    private float MIN_ALPHA = 1.0f;

    public ZoomViewPager2Transformer() {

    }

    public ZoomViewPager2Transformer(float one_alpha) {
        MIN_ALPHA = one_alpha;
    }

    @Override
    public void transformPage(View page, float position) {


        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        } else if (position < 1) { // [-1,1) [-1,0) , [0,1)
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;

            //make the item shrink to scaleFactor
            if (position > 0) {
                //  position>0 [0,1)  ,make the item move to left
                page.setTranslationX(-page.getWidth() * (1 - scaleFactor) / 2);
            } else if (position < 0) {
                //  position <0 [-1, 0) ，make the item move to right
                page.setTranslationX(page.getWidth() * (1 - scaleFactor) / 2);
            } else {
                // position == 0, the centred item keeps no shift from an earlier frame
                page.setTranslationX(0);
            }

            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));

        } else { // [1,+Infinity]
            // This page is way off-screen to the right.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
