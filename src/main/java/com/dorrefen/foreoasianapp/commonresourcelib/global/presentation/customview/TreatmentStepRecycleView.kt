/*
 * A horizontal step strip that does not scroll by touch and moves only through
 * scrollToCurrentStep. After each scroll it resizes the width of every attached child from its
 * distance to the centre, and the child's height sets the lower bound.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class TreatmentStepRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    RecyclerView(
        context,
        attrs,
        defStyleAttr,
    ) {
    private val mShrinkAmount = 0.80f
    private val mShrinkDistance = 1f


    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val mid = width / 2f
        val itemSize = width / 3f
        val d0 = 0f
        val d1 = mShrinkDistance * mid
        val s0 = 1f
        val s1 = 1f - mShrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (child.left + child.right) / 2f
            val d = d1.coerceAtMost(abs(mid - childMid))
            // Dividing by d1 / 2 makes the scale fall twice as fast. For example, width 900 gives
            // itemSize 300 and mid 450. A centred child gets width 300. A child centred at 225
            // gets 1 - 1.6 * 0.5 = 0.2, which is raised to 240 / 300 = 0.8 for a child 240 tall,
            // giving width 240.
            var scale = s0 + (s1 - s0) * (d - d0) / (d1 / 2 - d0)
            val scale1 = child.height / itemSize
            if (scale < scale1) {
                scale = scale1
            }
            val params: ViewGroup.LayoutParams = child.layoutParams as LayoutParams
            params.width = (itemSize * scale).toInt()
            child.layoutParams = params
        }
    }

    /**
     * Returning false here and in onTouchEvent, without calling super, means touches are neither
     * intercepted nor consumed, so the user cannot drag the list.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    fun scrollToCurrentStep(position: Int) {
        layoutManager?.also {
            // Only views that are currently laid out are found, so an off-screen position is
            // ignored.
            val vp = it.findViewByPosition(position) ?: return
            // For example, with left 600, right 900 and marginStart 20, dx is (600 + 900 + 10) / 2
            // = 755. With width 900 the list then scrolls 305 px, which brings that point to the
            // centre.
            val dx = (vp.left + vp.right + vp.marginStart / 2) / 2
            smoothScrollBy(
                (dx - (width.toFloat() / 2)).toInt(),
                0,
                LinearInterpolator(),
                if (position > 2) 300 else 200
            )
        }
    }
}
