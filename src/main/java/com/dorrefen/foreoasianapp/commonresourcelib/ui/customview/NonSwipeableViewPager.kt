/*
 * A ViewPager that ignores touch input while swipeEnabled is false, which is the default. Pages
 * then change only through code, and setSwipeEnabled switches swiping on or off at any time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Non-swipeable version of ViewPager
 */
class NonSwipeableViewPager : ViewPager {
    /*
     * Disable touch input
     */
    private var swipeEnabled = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Disable swiping by default
        swipeEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When swiping is disabled, the short-circuit skips super entirely. The event is not
        // consumed, so it falls through to the parent.
        return swipeEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here never steals touches from child views, so the pages' own controls
        // keep working.
        return swipeEnabled && super.onInterceptTouchEvent(event)
    }

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
