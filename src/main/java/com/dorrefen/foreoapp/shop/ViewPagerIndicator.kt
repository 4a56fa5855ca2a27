/*
 * Draws one radio-button dot per ViewPager page and keeps the checked dot in step with the
 * selected page. Sizes, gap and item layout come from styled attributes, which are read once at
 * construction. Each setup call clears the dots, rebuilds them from the adapter's count, and
 * removes the listener kept in pageChangeListener before adding a new one, so a repeated setup on
 * the same pager replaces its listener rather than adding another. The loop variant treats the
 * first and last adapter pages as wrap-around copies and shows dots only for the pages between
 * them.
 */
package com.dorrefen.foreoapp.shop

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoapp.shop.utils.DensityTool

@SuppressLint("CustomViewStyleable")
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {
    private var gap: Int
    private var indicator_width: Int
    private var indicator_height: Int
    private var indicator_item_layout: Int
    /**
     * Holds the last listener this view attached, so the next setup can remove it.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        orientation = LinearLayout.HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)
        // Defaults are a 3dp gap and a dot 12dp wide and 4dp high, using the item_shop_indicator
        // layout; dimensions are truncated to whole pixels.
        gap = array.getDimension(R.styleable.ViewPagerIndicator_gap, DensityTool.dp2px(resources, 3f)).toInt()
        indicator_width = array.getDimension(
            R.styleable.ViewPagerIndicator_indicator_width,
            DensityTool.dp2px(resources, 12f)
        ).toInt()
        indicator_height = array.getDimension(
            R.styleable.ViewPagerIndicator_indicator_height,
            DensityTool.dp2px(resources, 4f)
        ).toInt()
        indicator_item_layout = array.getResourceId(
            R.styleable.ViewPagerIndicator_indicator_item_layout,
            R.layout.item_shop_indicator
        )
        array.recycle()
    }

    /**
     * Builds a dot for each adapter page and checks the one at currentItem; a missing pager or
     * adapter, or a count of 0 or 1, leaves the group empty.
     */
    fun setUpWidthViewPager(context: Context, viewPager: ViewPager?, currentItem: Int) {
        removeAllViews()
        if (viewPager == null || viewPager.adapter == null) {
            return
        }
        val count = viewPager.adapter!!.count
        if (count != 1) {
            for (i in 0 until count) {
                // Inflated without a parent, so the layout root's own params are dropped and
                // replaced below; that root must be a RadioButton for the checks to apply.
                val view = LayoutInflater.from(context).inflate(indicator_item_layout, null)
                val params = LayoutParams(indicator_width, indicator_height)
                // Only dots after the first get a left margin, so the gap sits between dots and
                // not at the edges.
                if (i > 0) params.leftMargin = gap
                view.layoutParams = params
                addView(view)
            }
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Positions beyond the dots built at setup are ignored.
                    if (position in 0 until childCount) {
                        // Unchecking first leaves only the newly selected dot checked.
                        clearCheck()
                        val button = getChildAt(position) as RadioButton?
                        button?.isChecked = true
                    }
                }
            }
            pageChangeListener = listener
            viewPager.addOnPageChangeListener(listener)
            // The starting dot is checked directly, because adding the listener does not report
            // the page already shown.
            val button = getChildAt(currentItem) as RadioButton?
            button?.isChecked = true
        }
    }

    fun setUpWidthLoopViewPager(context: Context, viewPager: ViewPager?) {
        removeAllViews()
        if (viewPager == null || viewPager.adapter == null) {
            return
        }
        val count = viewPager.adapter!!.count
        // The adapter count includes two wrap-around copies, so a count below 4 (fewer than two
        // real pages) shows no dots; a count of 5 gives 3 dots.
        if (count - 2 < 2) {
            return
        }
        val realCount = count - 2
        for (i in 0 until realCount) {
            val view = LayoutInflater.from(context).inflate(indicator_item_layout, null)
            val params = LayoutParams(indicator_width, indicator_height)
            if (i > 0) params.leftMargin = gap
            view.layoutParams = params
            addView(view)
        }
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Adapter positions 1..realCount map to dots 0..realCount-1, so with a count of 5,
                // position 3 checks dot 2, while the copy positions 0 and 4 leave the current dot
                // unchanged.
                if (position in 1..childCount) {
                    clearCheck()
                    val button = getChildAt(position - 1) as RadioButton?
                    button?.isChecked = true
                }
            }
        }
        pageChangeListener = listener
        // No dot is checked here; the first one is checked when the pager reports a selected page.
        viewPager.addOnPageChangeListener(listener)
    }
}
