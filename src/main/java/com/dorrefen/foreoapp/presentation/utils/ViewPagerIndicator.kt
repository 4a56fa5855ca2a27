/*
 * Horizontal RadioGroup that shows one dot per real page of a ViewPager whose adapter carries one
 * extra page at each end, and checks the dot matching the selected page. Dot size, gap and item
 * layout come from XML attributes read once at construction. setUpWidthViewPager rebuilds the dots
 * and swaps its page listener, so it can be called again when the pager or adapter changes. The
 * item layout must inflate to a RadioButton, or selection throws a ClassCastException.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.presentation.R

class ViewPagerIndicator @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {
    private var gap: Int = 0
    private var indicator_width: Int = 0
    private var indicator_height: Int = 0
    private var indicator_item_layout: Int = 0
    private var pageListener: ViewPager.OnPageChangeListener? = null
    private var listenedPager: ViewPager? = null

    init {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)
        // Defaults when the XML leaves them unset: 3dp gap and 12x4dp dots.
        gap = array.getDimension(R.styleable.ViewPagerIndicator_gap, DensityUtils.dp2px(3).toFloat()).toInt()
        indicator_width = array.getDimension(
            R.styleable.ViewPagerIndicator_indicator_width,
            DensityUtils.dp2px(12).toFloat()
        ).toInt()
        indicator_height = array.getDimension(
            R.styleable.ViewPagerIndicator_indicator_height,
            DensityUtils.dp2px(4).toFloat()
        ).toInt()
        indicator_item_layout = array.getResourceId(
            R.styleable.ViewPagerIndicator_indicator_item_layout,
            R.layout.item_indicator
        )
        array.recycle()
    }

    fun setUpWidthViewPager(context: Context, viewPager: ViewPager?) {
        // Clearing first keeps repeated calls from stacking dots and leaves the group empty when
        // there is no pager or adapter.
        removeAllViews()
        if (viewPager == null || viewPager.adapter == null) return
        // With a count of 3 there is only 3-2=1 real page, so no dots are drawn and no listener is
        // attached.
        if (viewPager.adapter?.count!! - 2 < 2) return
        for (i in 0 until viewPager.adapter?.count!! - 2) {
            val view = LayoutInflater.from(context)
                .inflate(indicator_item_layout, null) //就是个小圆点View
            val layoutParams = LayoutParams(indicator_width, indicator_height)//间距
            // The gap goes only before non-first dots, so the first dot sits flush with the start
            // edge.
            if (i > 0) {
                layoutParams.setMargins(gap, 0, 0, 0)
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }
            view.layoutParams = layoutParams
            addView(view)
        }
        // Detaches the listener from the previously bound pager so a stale pager stops driving
        // these dots.
        pageListener?.let { listenedPager?.removeOnPageChangeListener(it) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Example: a count of 6 gives 4 dots; positions 1 to 4 check dots 0 to 3, while the
            // padding pages 0 and 5 leave the current check unchanged.
            override fun onPageSelected(position: Int) {
                // childCount等于count-2 在1到childCount+1中间的选择设置
                if (position in 1..childCount + 1 - 1) {
                    clearCheck()
                    //使得position != 0 时对应0号点，同时屏蔽了首尾两页
                    (getChildAt(position - 1) as RadioButton).isChecked = true
                }
            }
        }.also { pageListener = it; listenedPager = viewPager })
    }
}
