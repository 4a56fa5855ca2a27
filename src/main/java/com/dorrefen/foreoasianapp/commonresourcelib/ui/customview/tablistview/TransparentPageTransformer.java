/*
 * Turns ViewPager swipes into a cross-fade: a page within one page width of the center is held
 * over the visible slot and faded by its distance, while pages further out are made fully
 * transparent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablistview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransparentPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1){ // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(MIN_ALPHA);
        } else if (position <= 1){ // [-1,1]

            if (position < 0) {

                // Shifting by minus width times position cancels the pager's own sliding, so the
                // page stays in place while it fades.
                page.setTranslationX(-pageWidth * position);

            } else {

                page.setTranslationX(pageWidth);
                page.setTranslationX(-pageWidth * position);
            }

            // Alpha falls linearly with distance from the center, so position -0.25 gives 0.75.
            // With MIN_ALPHA at 0, a page at exactly -1 or 1 is transparent.
            float alpha = MIN_ALPHA +
                    (1.0f - Math.abs(position)) * (1.0f - MIN_ALPHA);

            page.setAlpha(alpha);
            // A page that has faded out fully is hidden from layout and drawing.
            if (alpha == 0) {
                page.setVisibility(View.GONE);
            } else if (position == 1) {
                page.setVisibility(View.VISIBLE);
            }
            else page.setVisibility(View.VISIBLE);
        } else {
            page.setAlpha(MIN_ALPHA);
           // This page is off-screen to the right.
        }
    }
}
