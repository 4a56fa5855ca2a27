/*
 * Wraps a single scrollable child inside a ViewPager2 so that swipes along the pager's axis go to
 * the child while it can still scroll that way, and to the pager otherwise. It never intercepts
 * touches itself. On each intercept pass it finds the nearest ViewPager2 ancestor, compares the
 * gesture's direction with the pager's orientation, and toggles whether ancestors may intercept.
 */
package com.dorrefen.foreoapp.blog.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : LinearLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up the parent chain on every access and yields the nearest ViewPager2 ancestor, or
     * null if there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    /**
     * 判断子视图能否在指定方向上滑动
     *
     * @param orientation 0：水平滑动，1：垂直滑动
     * @param delta 滑动距离，其符号决定方向
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Content scrolls opposite to the finger, so a positive delta (finger moving right or
        // down) checks direction -1, meaning whether the child can still scroll back toward its
        // start.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor the host leaves touch handling untouched.
        val orientation = parentViewPager?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Parents are blocked from the first touch, so the pager cannot take the gesture
            // before the slop check below decides.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // movement along the pager's axis counts half
            val scaledDx: Float = (dx.absoluteValue * if (isVpHorizontal) .5f else 1f)
            val scaledDy: Float = (dy.absoluteValue * if (isVpHorizontal) 1f else .5f)

            // Example with a horizontal pager and a slop of 8: dx 12 and dy 4 scale to 6 and 4, so
            // nothing changes until the move grows past the slop.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // The child is already at its edge in this direction, so the pager may
                        // take the swipe, for example to change page.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
