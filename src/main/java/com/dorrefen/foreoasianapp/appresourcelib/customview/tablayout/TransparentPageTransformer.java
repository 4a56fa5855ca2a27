/*
 * Fades ViewPager pages as they move away from the centre. Pages more than one page-width away get
 * alpha 0. Within that range, alpha falls linearly with distance. The translation of -pageWidth *
 * position cancels the pager's own sliding, so the pages cross-fade in place.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransparentPageTransformer implements ViewPager.PageTransformer {
  private static final float MIN_ALPHA = 0.0f;

  @Override
  public void transformPage(View page, float position) {

    int pageWidth = page.getWidth();
    if (position < -1) {
      //[-Infinity, -1)
      //This page is off the screen to the left

      page.setAlpha(MIN_ALPHA);

    } else if (position <= 1) {
      //[-1, 1]
      if (position < 0) {
        //[-1, 0)
        page.setTranslationX(-pageWidth * position);
      } else {
        //[0, 1]
        page.setTranslationX(pageWidth);
        // Example: at position 0.5 on a 1080px page, the page shifts -540px and its alpha is 0.5.
        page.setTranslationX(-pageWidth * position);
      }
      // Fade the page out as it moves away from the center
      float alphaFactor = 1 - Math.abs(position);
      // Inside [-1, 1] the factor is already between 0 and 1, so MIN_ALPHA only acts as a floor.
      float alpha = Math.max(MIN_ALPHA, alphaFactor);
      page.setAlpha(alpha);

      // Alpha reaches 0 only when the position is exactly -1 or 1; the page is then removed from
      // layout.
      if (alpha == 0.0f) {
        page.setVisibility(View.GONE);
      } else if (position == 1.0f) {
        page.setVisibility(View.VISIBLE);
      } else {
        page.setVisibility(View.VISIBLE);
      }

    } else {
      //(1, +Infinity]
      page.setAlpha(MIN_ALPHA);
    }
  }
}
