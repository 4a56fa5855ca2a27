/*
 * Shrinks children after each scroll along the manager's orientation, based on their distance from
 * the middle of the list. Scale falls linearly from 1 at the centre to 0.2 at half the list size
 * away or more. The horizontal path also raises the scale to at least 0.7, and fades each child
 * and sets its side margins from the larger of the distance scale and the child's height over a
 * third of the width. Scaling only happens in the scroll methods, so children keep their current
 * scale until the first scroll.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import kotlin.math.abs

class TreatmentLinearLayoutManager : LinearLayoutManager {
    private val mShrinkAmount = 0.80f
    private val mShrinkDistance = 1f

    constructor(context: Context?) : super(context)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        if (orientation == VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val mid = height / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * mid
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            for (i in 0 until childCount) {
                val child = getChildAt(i)!!
                val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                // Distance is capped at d1 (half the height), so the scale never goes below s1.
                // For example, with height 1000, mid is 500; a child centred at 250 has d 250 and
                // scale 1 - 0.8 * 250/500 = 0.6.
                val d = d1.coerceAtMost(abs(mid - childMid))
                //                childMid <= mid 的话，说明在屏幕上半部分
                //                scale = 1 - 0.8*((d-0)/(d1-0))
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        }
        // Returning 0 reports no movement for a scroll in the other axis.
        return 0
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val mid = width / 2f
            val itemSize = width / 3f
            val d0 = 0f
            val d1 = mShrinkDistance * mid
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val d = d1.coerceAtMost(abs(mid - childMid))
                //                scale = 1 - 0.8*((d-0)/(d1-0))
                var scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                val scale1 = child.height / itemSize
                // For example, width 900 gives itemSize 300 and mid 450. A child centred at 150
                // has d 300 and scale 1 - 0.8 * 300/450 ≈ 0.47. If the child is 240 tall, scale1
                // is 0.8, so alpha is 0.8, the scale is raised to 0.7, and each side margin is (1
                // - 0.8) * 300 / 2 = 30 px.
                val alpha = if (scale < scale1) {
                    scale1
                } else {
                    scale
                }

                scale = if (scale < 0.7f) 0.7f else scale
                Log.d("scrollHorizontallyBy", "scrollHorizontallyBy: $scale1, $alpha")
                child.scaleX = scale
                child.scaleY = scale

                child.alpha = alpha
                ((1 - alpha) * itemSize / 2).toInt().let {
                    child.setMargin(it, 0, it, 0)
                }

            }
            return scrolled
        }
        return 0
    }
}
