/*
 * Lets a nested scroll view keep upward drags for itself until it has scrolled a set distance, and
 * then lets its children have them. dispatchTouchEvent records the down position. On an upward
 * move past the touch slop, while needScrollParent still finds scrollY below maxSlideDis, it feeds
 * the move to its own onTouchEvent and consumes it, so the children never see it.
 * onInterceptTouchEvent declines such moves, so once the limit is reached they reach the children.
 * setMaxSlideDis should be called first, because at its default of 0 the limit is already reached.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class ProductListNestedScrollView constructor(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private var mDownY = 0f
    /**
     * Stays 0 when the view is built without attributes, so in that case any upward movement
     * counts as a drag.
     */
    private var mSlop = 0f//最小滑动距离
    private var maxSlideDis = 0f
    private var isScrollEnable = false

    fun setMaxSlideDis(maxSlideDis: Float) {
        this.maxSlideDis = maxSlideDis
    }

    fun needScrollParent(): Boolean {
        //判断是否还未滑过最大滑动距离
        Log.d("needScrollParent", "CustomScrollView maxSlideDis = $maxSlideDis" + " getScrollY =$scrollY")
        // Example: with maxSlideDis 600, scrollY 200 returns true and this view keeps scrolling,
        // while at scrollY 600 it returns false.
        return scrollY < maxSlideDis
    }

    init {
        if (attrs != null) {
            val configuration = ViewConfiguration.get(context)
            mSlop = configuration.scaledTouchSlop.toFloat()
        }
        isScrollEnable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollEnable) {
            return super.dispatchTouchEvent(ev)
        }
        Log.d("dispatchTouchEvent", "CustomScrollView dispatchTouchEvent ACTION  ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point, not from the last move, so once the slop is passed
                // every later move of the same gesture passes this check too.
                val diffY = ev.rawY - mDownY
                //判断是否需要拦截触摸事件
                if (diffY < 0 && abs(diffY) >= mSlop) {
                    if (needScrollParent()) {
                        //让自己来处理滑动
                        onTouchEvent(ev)
                        Log.d("dispatchTouchEvent","dispatchTouchEvent 需要拦截")
                        return true
                    } else {
                        Log.d("dispatchTouchEvent","dispatchTouchEvent 不需要拦截")
                    }
                }
            }
            else -> {

            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.d("onInterceptTouchEvent","CustomScrollView onInterceptTouchEvent ${ev.action}")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val diffY = ev.rawY - mDownY
                //判断是否需要拦截触摸事件
                if (diffY < 0 && abs(diffY) >= mSlop) {
                    return false
                }
            }
            else -> {

            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isScrollEnable) {
            // When scrolling is disabled, events are consumed without scrolling.
            return true
        }
        return super.onTouchEvent(ev)
    }

    fun setScrollEnable(isScrollEnable: Boolean) {
        this.isScrollEnable = isScrollEnable
    }
}
