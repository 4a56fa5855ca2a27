/*
 * Empty spacer view whose height is the platform status bar height, looked up on every measure.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Takes the height of the status bar, for screens drawn under it.
 */
class FakeStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // When the platform has no such dimen, getIdentifier gives 0 and the view measures 0 px
        // tall. The width takes the offered size whatever its mode.
        val height = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
