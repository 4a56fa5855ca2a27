/*
 * Draws a centred row of circleCount dots in one colour, with the dot at currentIndex in another.
 * onPageSelected moves the highlight, but the scroll callbacks do nothing, so the highlight jumps
 * rather than slides. Drawing and hit testing both start from rowStart, so taps map onto the dots
 * where they are drawn.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.indicators

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import kotlin.math.floor

/**
 * A row of page dots for a MagicIndicator: the current page's dot in [selectedCircleColor], the
 * others in [normalCircleColor]; tapping a dot reports its index.
 */
class ColorCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * The 3 dp radius and the 8 dp gap, converted to pixels.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density
    private var circleCount = 0
    private var currentIndex = 0
    private var circleClickListener: ((Int) -> Unit)? = null

    var normalCircleColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var selectedCircleColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setCircleCount(count: Int) {
        circleCount = count
        // Keeps the index within the new count; a count of 0 gives index 0.
        currentIndex = currentIndex.coerceIn(0, (count - 1).coerceAtLeast(0))
        // The wanted width depends on the count, so layout is redone.
        requestLayout()
        invalidate()
    }

    fun setCircleClickListener(listener: (index: Int) -> Unit) {
        circleClickListener = listener
    }

    private fun rowStart(): Float {
        // Example at density 1 with 3 dots: 3*6 + 2*8 = 34 px, so in a 100 px view the row starts
        // at 33.
        val rowWidth = circleCount * 2 * radius + (circleCount - 1).coerceAtLeast(0) * spacing
        return (width - rowWidth) / 2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (circleCount * 2 * radius + (circleCount - 1).coerceAtLeast(0) * spacing).toInt()
        setMeasuredDimension(
            resolveSize(wanted + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = rowStart()
        for (index in 0 until circleCount) {
            paint.color = if (index == currentIndex) selectedCircleColor else normalCircleColor
            // Dot i is centred at start + r + i*(2r + gap); in the example above, dot 2 sits at 33
            // + 3 + 28 = 64.
            canvas.drawCircle(start + radius + index * (2 * radius + spacing), height / 2f, radius, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no listener, the default View handling applies.
        val listener = circleClickListener ?: return super.onTouchEvent(event)
        // Example: x = 60 gives floor((60 - 33 + 4) / 14) = 2, and slot 2 spans x 57 to 71.
        if (event.action == MotionEvent.ACTION_UP && circleCount > 0) {
            // The tap goes to the dot whose slot (dot plus half the gap on each side) holds it.
            val slot = floor((event.x - rowStart() + spacing / 2) / (2 * radius + spacing)).toInt()
            if (slot in 0 until circleCount) listener(slot)
        }
        // Consumes every event while a listener is set, so the up event of a tap arrives here.
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        currentIndex = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onAttachToMagicIndicator() = Unit

    override fun onDetachFromMagicIndicator() = Unit

    override fun notifyDataSetChanged() = invalidate()
}
