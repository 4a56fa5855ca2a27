package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager constructor(
    context: Context, attrs:
    AttributeSet?) : ViewPager(context, attrs) {

    companion object {
        /**
         * Tallest child height found in the current measure pass.
         */
        private var MAX_HEIGHT = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        MAX_HEIGHT = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its full height; children of 300 and
            // 450 px give the pager exactly 450.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED)
            )

            if (child.measuredHeight > MAX_HEIGHT) {
                MAX_HEIGHT = child.measuredHeight
            }
        }
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(MAX_HEIGHT, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
