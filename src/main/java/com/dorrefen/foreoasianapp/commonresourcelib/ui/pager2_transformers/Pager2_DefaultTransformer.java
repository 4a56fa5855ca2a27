package com.dorrefen.foreoasianapp.commonresourcelib.ui.pager2_transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class Pager2_DefaultTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Plain slide: the page is shown as it is.
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
