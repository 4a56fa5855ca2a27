/*
 * Thin horizontal bar that tracks a RecyclerView's horizontal scroll: a grey full-width track with
 * a dark segment growing from its left edge. setRecyclerView attaches a scroll listener that
 * recomputes the segment from the scroll offset and invalidates the view. onSizeChanged sets the
 * bar width and centre, which the listener reuses. onDraw draws both parts as round-capped lines.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.utils.DensityUtils

/**
 * 功能：RecyclerView横向滚动指示器
 */
class HorizontalProgressRvIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    /**
     * Starts at 25dp only as the minimum size used in measuring; onSizeChanged replaces it with
     * the width inside the padding.
     */
    private var barWidth = DensityUtils.dp2px(25)
    private val barHeight = DensityUtils.dp2px(2)
    private var centerX = 0F
    private var centerY = 0F
    private val bgRectF = RectF()
    private val srcRectF = RectF()
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // The stroke width equals the bar height, so each line fills the rect's height. Round caps
        // extend each end by half the height.
        paint.strokeWidth = barHeight * 1F
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * 需要监听RV
     */
    fun setRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                srcRectF.left = centerX - barWidth / 2F
                srcRectF.top = centerY - barHeight / 2F
                // The segment's length is the share of the scrollable distance already covered.
                // With barWidth 100, offset 150, range 500 and extent 200, right = left +
                // 100*150/300, which is half the bar.
                srcRectF.right = srcRectF.left +
                        (barWidth * recyclerView.computeHorizontalScrollOffset() * 1F
                                / (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()))
                srcRectF.bottom = centerY + barHeight / 2F
                invalidate()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the offered size unless it is smaller than the bar, in which case a spec of exactly
        // the bar's size is used; the height follows the same rule.
        val widthSpec = if (MeasureSpec.getSize(widthMeasureSpec).coerceAtMost(barWidth) < barWidth)
            MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY) else widthMeasureSpec
        val heightSpec = if (MeasureSpec.getSize(heightMeasureSpec).coerceAtMost(barHeight) < barHeight)
            MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY) else heightMeasureSpec
        setMeasuredDimension(widthSpec, heightSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barWidth = measuredWidth - paddingStart - paddingEnd
        centerX = w / 2F
        centerY = h / 2F
        bgRectF.left = centerX - barWidth / 2F
        bgRectF.top = centerY - barHeight / 2F
        bgRectF.right = centerX + barWidth / 2F
        bgRectF.bottom = centerY + barHeight / 2F
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bgRectF.height() > 0 && bgRectF.width() > 0) {
            paint.color = Color.parseColor("#D7D7D7")
            canvas.drawLine(bgRectF.left, centerY, bgRectF.right, centerY, paint)
        }
        // Before the first scroll the progress rect is empty, and at offset 0 its width is zero,
        // so in both cases only the track is drawn.
        if (srcRectF.height() > 0 && srcRectF.width() > 0) {
            paint.color = Color.parseColor("#2D404A")
            canvas.drawLine(srcRectF.left, centerY, srcRectF.right, centerY, paint)
        }
    }

}
