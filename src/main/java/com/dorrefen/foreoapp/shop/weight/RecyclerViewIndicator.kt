/*
 * Draws a rounded track and a rounded thumb under a horizontal list. The thumb's width is the
 * visible share of the list's content, and its position is the scroll fraction. setRecyclerView
 * registers a scroll listener that stores both values and invalidates, and onDraw turns them into
 * pixels.
 */
package com.dorrefen.foreoapp.shop.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thumb under a horizontal list that follows its scroll position.
 */
class RecyclerViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    /**
     * Scroll fraction, nominally 0 to 1. The extra offset can push it outside that range, so
     * onDraw clamps it.
     */
    private var progress = 0f
    /**
     * Visible width over total content width; 1 makes the thumb fill the track.
     */
    private var thumbRatio = 1f

    /**
     * offset is added to the list's scroll offset before dividing, which shifts where the thumb
     * sits. The values change only on a scroll callback, so the thumb stays at full width and
     * position 0 until the list first scrolls.
     */
    fun setRecyclerView(recyclerView: RecyclerView, offset: Int) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val range = recyclerView.computeHorizontalScrollRange()
                val extent = recyclerView.computeHorizontalScrollExtent()
                val scrollable = (range - extent).toFloat()
                thumbRatio = if (range > 0) extent.toFloat() / range else 1f
                // Range 3000 and extent 1000 give a thumbRatio of 1/3 and a scrollable width of
                // 2000. A scroll offset of 500 then gives progress (500 + offset) / 2000. Content
                // no wider than the view gives progress 0.
                progress = if (scrollable > 0) (recyclerView.computeHorizontalScrollOffset() + offset) / scrollable else 0f
                invalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        val thumbWidth = width * thumbRatio
        // The thumb travels over the track minus its own width. A width of 300 and a ratio of 1/3
        // give a 100 px thumb whose left edge moves from 0 to 200.
        val left = (width - thumbWidth) * progress.coerceIn(0f, 1f)
        canvas.drawRoundRect(left, 0f, left + thumbWidth, height.toFloat(), radius, radius, thumbPaint)
    }
}
