package com.dorrefen.foreoapp.shop.weight.viewpager.transformer.conf;

import android.view.View;

/**
 * Single-method callback that receives a page view together with its float position value.
 */
public interface OnPageTransformerListener {
    /**
     * @param view     page View
     * @param position position value
     */

    void onPageTransformerListener(View view, float position);
}
