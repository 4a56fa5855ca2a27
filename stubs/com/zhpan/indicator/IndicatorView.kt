// Stand-in for the zhpan indicator (not served): a row of sliders, one a page of the ViewPager2 it is set up with, the current one wider and in its checked colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Draws one rounded bar per page and jumps on selection; slide mode and style are stored but never
 * read, unlike the library, which uses them to pick circles, dashes or rounded rectangles and
 * animated slides.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = 0
    private var checkedColor = 0
    private var normalWidth = 0
    private var checkedWidth = 0
    private var sliderHeight = 0
    private var sliderGap = 0f
    private var slideMode = 0
    private var indicatorStyle = 0
    private var pager: ViewPager2? = null

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
    }

    fun setSliderWidth(normalWidth: Int, checkedWidth: Int) {
        this.normalWidth = normalWidth
        this.checkedWidth = checkedWidth
    }

    fun setSliderHeight(sliderHeight: Int) {
        this.sliderHeight = sliderHeight
    }

    fun setSliderGap(sliderGap: Float) {
        this.sliderGap = sliderGap
    }

    fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
    }

    fun setIndicatorStyle(indicatorStyle: Int) {
        this.indicatorStyle = indicatorStyle
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        var left = 0f
        for (page in 0 until count) {
            val checked = page == viewPager.currentItem
            val width = if (checked) checkedWidth else normalWidth
            paint.color = if (checked) checkedColor else normalColor
            canvas.drawRoundRect(RectF(left, 0f, left + width, sliderHeight.toFloat()), sliderHeight / 2f, sliderHeight / 2f, paint)
            left += width + sliderGap
        }
    }
}
