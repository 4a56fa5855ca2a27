/*
 * Feeds a MagicIndicator navigator with a colour-transition title per page and a line indicator,
 * where a title click sets the pager's current item. renderTheme, given a page and its scroll
 * offset, sends the blended colours to onBackgroundColorChanged and, when setToolBarManager
 * enabled it, to the toolbar. It keeps lastPosition between calls to tell the scroll direction to
 * the listeners.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout

import android.animation.ArgbEvaluator
import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * One title per page of the pager, with the tab colours of TabLayoutColors. While the pager
 * scrolls, renderTheme blends the page colours of the two pages in view and hands them on to the
 * background, the toolbar and the colour listeners.
 */
class TabLayoutNavigatorAdapter(
    private val magicIndicator: MagicIndicator,
    private val viewPager: ViewPager2,
    private val tabLayoutColors: TabLayoutColors?,
    private val tabLayoutResources: TabLayoutResources?,
    private val onBackgroundColorChanged: (Int) -> Unit
) : CommonNavigatorAdapter() {

    interface ColorChangedListener {
        fun colorChanged(bgColor: Int, textColor: Int)

        fun scrollListener(leftToRight: Boolean, percent: Float)
    }

    /**
     * Empty bodies, so a subclass overrides only the callback it needs.
     */
    open class ColorChangedListenerAdapter : ColorChangedListener {
        override fun colorChanged(bgColor: Int, textColor: Int) {
        }

        override fun scrollListener(leftToRight: Boolean, percent: Float) {
        }
    }

    private val argbEvaluator = ArgbEvaluator()
    /**
     * A listener added twice is called twice; no shown method removes listeners.
     */
    private val colorChangedListeners = mutableListOf<ColorChangedListener>()
    private var toolBar: AppResourceToolbar? = null
    private var activityNeedColorChanged = false
    private var lastPosition = 0

    /**
     * The toolbar takes the page colours only when the activity asked for them.
     */
    fun setToolBarManager(
        toolBar: AppResourceToolbar?,
        colorChangedListener: ColorChangedListener?,
        activityNeedColorChanged: Boolean
    ) {
        this.toolBar = toolBar
        this.activityNeedColorChanged = activityNeedColorChanged
        // A null listener is skipped, and listeners from earlier calls stay registered.
        colorChangedListener?.let { addColorChangedLister(it) }
    }

    fun addColorChangedLister(colorChangedListener: ColorChangedListener) {
        colorChangedListeners.add(colorChangedListener)
    }

    /**
     * Titles take precedence over the pager's item count; with neither, there are no tabs.
     */
    override fun getCount(): Int = tabLayoutResources?.title?.size ?: viewPager.adapter?.itemCount ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            text = tabLayoutResources?.title?.getOrNull(index).orEmpty()
            tabLayoutResources?.imgResIds?.getOrNull(index)?.let { setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0) }
            // Normal and selected colours are the same, so a title keeps its page's text colour
            // whether selected or not.
            tabLayoutColors?.textColors?.getOrNull(index)?.let {
                normalColor = it
                selectedColor = it
            }
            setOnClickListener { viewPager.currentItem = index }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            // An empty or missing list leaves the indicator's own colour.
            tabLayoutColors?.indicatorColors?.takeIf { it.isNotEmpty() }?.let { colors ->
                setColors(*colors.toTypedArray())
            }
        }
    }

    /**
     * [position] is the page on the left of the two in view and [positionOffset] how far the next
     * one has come in (0 to 1).
     */
    fun renderTheme(position: Int, positionOffset: Float) {
        // With no background colour for this page, nothing is updated and lastPosition is kept.
        val bgColor = blend(tabLayoutColors?.bgColors, position, positionOffset) ?: return
        // A missing text colour falls back to the blended background colour.
        val textColor = blend(tabLayoutColors?.textColors, position, positionOffset) ?: bgColor
        onBackgroundColorChanged(bgColor)
        if (activityNeedColorChanged) {
            toolBar?.setBackgroundColor(bgColor)
            toolBar?.titleText?.setTextColor(textColor)
        }
        // Direction comes from comparing with the previous call: the first call compares with 0,
        // and staying on the same page counts as left to right.
        val leftToRight = position >= lastPosition
        lastPosition = position
        colorChangedListeners.forEach {
            it.colorChanged(bgColor, textColor)
            it.scrollListener(leftToRight, positionOffset)
        }
    }

    private fun blend(colors: List<Int>?, position: Int, positionOffset: Float): Int? {
        // Example: colours red and blue at 0 and 1, with position 0 and offset 0.5, give the
        // channel-wise mix halfway between them; on the last page there is no next colour, so the
        // page's own colour comes back unchanged.
        val from = colors?.getOrNull(position) ?: return null
        val to = colors.getOrNull(position + 1) ?: from
        return argbEvaluator.evaluate(positionOffset, from, to) as Int
    }
}
