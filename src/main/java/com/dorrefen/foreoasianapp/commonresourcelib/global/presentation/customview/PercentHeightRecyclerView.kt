/*
 * Caps the RecyclerView's measured height at a fraction of the screen height and, on each touch,
 * lets ancestors intercept only while the list can still scroll upward.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

class PercentHeightRecyclerView : RecyclerView {

    internal var heightPercent = 0.75f

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // A percent of 0 turns the cap off and keeps the normal measurement.
        if (heightPercent == 0f) return
        // For example, a 2000 px tall screen with 0.75 caps the height at 1500, while shorter
        // content keeps its own height.
        val showHeight = min(measuredHeight, (Resources.getSystem().displayMetrics.heightPixels * heightPercent).toInt())
        setMeasuredDimension(widthSpec, showHeight)
    }

    fun setHeightPercent(recyclerViewPercentHeight: Float){
        heightPercent = recyclerViewPercentHeight
        postInvalidate()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The parent may intercept only while the list can still scroll up; at the top of the
        // list, interception is blocked.
        if(canScrollVertically(-1)){
            requestDisallowInterceptTouchEvent(false)
        }else{
            requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(e)
    }

}
