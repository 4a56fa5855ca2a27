package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager(context: Context, attrs: AttributeSet?) :
        ViewPager(context, attrs) {

    var startX: Float = 0f
    var startY: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Tallest child height found in this measure pass
        var maxHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // Height is unspecified, so each child reports its natural height.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = view.measuredHeight
            if (h > maxHeight) maxHeight = h
        }
        // The pager height matches the tallest child of this pager in the current measure pass.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
