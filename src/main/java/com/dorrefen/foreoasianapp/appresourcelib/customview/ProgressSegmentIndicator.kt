/*
 * Draws a row of equal-width rounded bars across the view, coloring each one by whether its index
 * is before, at or after the current position. setDotCount triggers a relayout as well as a
 * redraw, because measuring collapses the view to zero size while the count is zero or less;
 * setCurrentPosition only redraws. The three colors come from XML attributes, each falling back to
 * a color resource.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dorrefen.foreoasianapp.appresourcelib.R

class ProgressSegmentIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSpacing:Float = dpToPx(5f, context) // 点之间的间距
    private val dotRadius:Float = dpToPx(2f, context) // 点的半径
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var dotCount = 0 // 点的总数
    private var currentPosition = 0 // 当前位置

    private var dotWidth = 0f
    private var dotHeight = 0f

    private var visitedColor = Color.parseColor("#ff257f")
    private var currentColor = Color.parseColor("#ff257f")
    private var unvisitedColor = Color.parseColor("#dde4e8")

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        invalidate()
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ProgressSegmentIndicator, defStyleAttr, 0)
        try {
            visitedColor = typedArray.getColor(
                R.styleable.ProgressSegmentIndicator_psi_visitedColor,
                context.getColor(R.color.color_ff257f)
            )
            currentColor = typedArray.getColor(
                R.styleable.ProgressSegmentIndicator_psi_currentColor,
                context.getColor(R.color.color_ff257f)
            )
            unvisitedColor = typedArray.getColor(
                R.styleable.ProgressSegmentIndicator_psi_unvisitedColor,
                context.getColor(R.color.color_dde4e8)
            )
        } finally {
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (dotCount > 0) {
            // Bars share the width left after the gaps: with a 300 px width, 3 bars and 10 px
            // spacing, each is (300 - 20) / 3, about 93.3 px.
            dotWidth = (width.toFloat() - (dotCount - 1) * dotSpacing) / dotCount
        }

        dotHeight =
            height.toFloat()

        if (dotCount > 0) {
            // 计算布局的起始位置
            val totalDotSpan = dotCount * dotWidth + (dotCount - 1) * dotSpacing
            // Since the bars and gaps add back up to the full width, startX works out to zero, and
            // each bar spans the full height.
            val startX = (width - totalDotSpan) / 2

            // With 5 bars and currentPosition 2, bars 0 and 1 get visitedColor, bar 2
            // currentColor, and bars 3 and 4 unvisitedColor; a position past the last bar colors
            // them all as visited, and a negative one colors none as visited.
            for (i in 0 until dotCount) {
                val left = startX + i * (dotWidth + dotSpacing)
                val top = 0f
                val right = left + dotWidth
                val bottom = top + dotHeight

                // 设置颜色：已经访问的位置、当前位置和未访问的位置
                paint.color = when {
                    i < currentPosition -> visitedColor  // 已经访问过的位置颜色
                    i == currentPosition -> currentColor   // 当前位置的颜色
                    else -> unvisitedColor                       // 未访问的位置颜色
                }

                canvas.drawRoundRect(left, top, right, bottom, dotRadius, dotRadius, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // There is no intrinsic size: with bars it takes whatever size the parent's specs carry,
        // and with none it measures to 0 by 0.
        if (dotCount <= 0) {
            setMeasuredDimension(0, 0)
        } else {
            val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
            val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec)
            )
        }
    }

    private fun dpToPx(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}
