/*
 * Makes the pager as tall as its tallest page instead of the height the parent offers. Each child
 * is measured with the given width and an unspecified height, and the largest result becomes an
 * exact height for the normal ViewPager measure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager constructor(
    context: Context, attrs:
    AttributeSet?) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // Tallest child height found in this measure pass
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED)
            )

            if (child.measuredHeight > maxHeight) {
                maxHeight = child.measuredHeight
            }
        }
        // For example, pages of 120 and 300 px give an exact 300; with no children the pager is 0
        // tall.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
