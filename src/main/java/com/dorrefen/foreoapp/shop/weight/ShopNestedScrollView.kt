/*
 * A NestedScrollView whose scrolling by touch can be switched off. While disabled, it neither
 * intercepts nor consumes touches, so they pass on to its children and parents.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ShopNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Starts enabled. Only touch input is blocked when this is false; programmatic scrolling still
     * works.
     */
    private var isScrollEnabled = true

    public fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
