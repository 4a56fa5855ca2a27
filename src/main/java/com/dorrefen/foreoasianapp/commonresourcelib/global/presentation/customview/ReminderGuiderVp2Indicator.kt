/*
 * Draws one dot per ViewPager2 page and marks the dot for a chosen position as selected. bindVp2
 * rebuilds the dots from the adapter's item count and picks a selector background by device type.
 * setSelectedPosition then flips the selected state that the selector reacts to. bindVp2 registers
 * no page callback, so callers must call setSelectedPosition themselves after binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R

class ReminderGuiderVp2Indicator(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {

    /**
     *  <int, dot view.>
     */
    private val dotViewMap = mutableMapOf<Int, View>()

    /**
     * Selects only the dot whose key equals position and clears all others; a position with no dot
     * (such as 5 with 3 dots) leaves every dot unselected.
     */
    fun setSelectedPosition(position: Int) {
        dotViewMap.forEach {
            it.value.isSelected = it.key == position
        }
    }

    fun bindVp2(deviceType: Int, viewPager2: ViewPager2) {

        // deviceType 0 picks the global selector; any other value picks the faq one.
        val backgroundID = if (deviceType == 0) {
            R.drawable.selector_reminder_guider_vp_indicator_global
        } else {
            R.drawable.selector_reminder_guider_vp_indicator_faq
        }

        // Clearing views and map together keeps map keys equal to child indices on rebind; a
        // missing adapter gives count 0 and an empty indicator.
        removeAllViews()
        dotViewMap.clear()
        val count = viewPager2.adapter?.itemCount ?: 0
        if (count > 0) {
            for (i in 0 until count) {
                val dotView = generateDotView()
                dotView.setBackgroundResource(backgroundID)
                addView(dotView)
                dotViewMap[i] = dotView
            }
        }
    }

    private fun generateDotView(): View {
        val dotView = View(context)
        // Each dot is 8dp square with 4dp on each side, so neighbouring dots sit 8dp apart.
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dp2px(8), DensityUtils.dp2px(8))
        layoutParams.leftMargin = DensityUtils.dp2px(4)
        layoutParams.rightMargin = DensityUtils.dp2px(4)
        dotView.layoutParams = layoutParams
        return dotView
    }
}
