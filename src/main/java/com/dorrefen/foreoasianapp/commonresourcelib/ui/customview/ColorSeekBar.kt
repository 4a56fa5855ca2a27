/*
 * Draws a row of rounded color swatches with a circular drag handle that follows the finger and
 * snaps to a swatch on release. Sizes start as dp defaults in init and may be overridden through
 * the builder; onMeasure sizes the view from the color count, and onSizeChanged lays out one
 * rectangle per color in barRectList. Touch events and setProgress move the shared dragBar,
 * redraw, and report the chosen index and color through colorListener. Until onSizeChanged runs
 * with colors set, barRectList stays empty and touches fall back to default View handling.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlin.math.floor

class ColorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Handle center and color; the -1, -1, -10 values mark no position yet, so no handle is drawn
     * until a move, release or setProgress.
     */
    private class DragBar(
        var x: Float,

        var y: Float,

        var color: Int
    ) {
        fun isValid(): Boolean {
            return x != -1f && y != -1f && color != -10
        }
    }

    /**
     * size of each view
     */
    private var barMargin = 0
    private var barWidth = 0
    private var barHeight = 0
    private var barRadius = 0
    private var dragBarRadius = 0
    var colors: IntArray? = null
        private set
    /**
     * One rectangle per entry of colors, in the same order, so a swatch index is also a color
     * index.
     */
    private val barRectList = ArrayList<RectF>()
    private var dragBar: DragBar = DragBar(-1f, -1f, -10)
    /**
     * Index of the last snapped or programmatically set swatch.
     */
    private var index = 0
    private var mPaint: Paint? = null

    /**
     * 色条的监听，回调当前选中的位置和颜色值
     */
    var colorListener: ((position: Int, color: Int) -> Unit)? = null

    /**
     * Swatches run left to right from x = 0, each barWidth wide (the value named height) with
     * barMargin gaps, centered vertically; at density 2 the second swatch spans 76 to 142 px.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (colors != null) {
            barRectList.clear()
            var left = 0f
            for (color in colors!!) {
                val top = measuredHeight / 2f - barHeight / 2f
                val height = barWidth.toFloat()
                val right = left + height
                val bottom = measuredHeight / 2f + barHeight / 2f
                barRectList.add(RectF(left, top, right, bottom))
                left += height + barMargin
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (barRectList.size > 0) {
            // Stops scrolling parents from taking over the gesture while the handle is dragged.
            parent.requestDisallowInterceptTouchEvent(true)
            when (event.action) {
                // A press alone does not move the handle; only moves and releases do.
                MotionEvent.ACTION_DOWN -> {
                    val x = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    val x2 = event.x
                    calculateDragBarPosition(x2)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val x = event.x
                    // Release and cancel both snap to a swatch and notify the listener.
                    calculateUpDragBarPosition(x)
                    performClick()
                    return true
                }
                else -> {}
            }
        } else {
            return super.onTouchEvent(event)
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    private fun calculateUpDragBarPosition(x: Float) {
        val boundariedX = calculateBoundary(x)
        // measuredWidth / size is integer division; with 5 colors at density 2 the width is 370,
        // each slot is 74 px, and x = 200 gives floor(2.7) = 2.
        val position = floor((boundariedX / (measuredWidth / barRectList.size))).toInt()
        // Snaps to the swatch center: swatch 2 ends at 218, minus 33 gives 185.
        val centerX = barRectList[position].right - barWidth / 2
        dragBar.x = centerX
        dragBar.y = measuredHeight / 2f
        dragBar.color = colors!![position]
        postInvalidate()
        index = position
        colorListener?.invoke(position, colors!![position])
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Unlike the release path, the handle follows the clamped finger position and only takes the
     * color of the swatch beneath it, with no listener call.
     */
    private fun calculateDragBarPosition(x: Float) {
        val boundariedX = calculateBoundary(x)
        dragBar.x = boundariedX
        dragBar.y = measuredHeight / 2f
        val position = floor((boundariedX / (measuredWidth / barRectList.size))).toInt()
        dragBar.color = colors!![position]
        postInvalidate()
    }

    private fun calculateBoundary(x: Float): Float {
        var boundariedX = x
        // Keeps the whole handle circle plus 5 px inside the first and last swatches; with a 20 px
        // radius the smallest x is 25.
        if (x < (barRectList[0].left + dragBarRadius + 5)) {
            boundariedX = barRectList[0].left + dragBarRadius + 5
        } else if (x > (barRectList[barRectList.size - 1].right - dragBarRadius - 5)) {
            boundariedX = barRectList[barRectList.size - 1].right - dragBarRadius - 5
        }
        return boundariedX
    }

    /**
     * When colors are set, the measure specs are ignored: width is exactly the swatches plus gaps
     * (370 px for 5 colors at density 2) and height is the handle diameter plus padding plus 10
     * px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (colors != null) {
            val measureWidth =
                barWidth * colors!!.size + barMargin * (colors!!.size - 1)
            val measureHeight = dragBarRadius * 2 + paddingTop + paddingBottom + 10 // top drag bar
            setMeasuredDimension(measureWidth, measureHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors == null || colors!!.isEmpty()) {
            return
        }
        drawBars(canvas)
        drawDragBar(canvas)
    }

    private fun drawDragBar(canvas: Canvas) {

        if (!dragBar.isValid()) {
            return
        }

        // Paint color and shadow are set on every draw; a white handle gets a grey glow so it
        // stays visible on a light background.
        mPaint?.color = dragBar.color
        if (dragBar.color == Color.WHITE) {
            mPaint?.setShadowLayer(
                5.0f, 0.0f, 0.0f, resources.getColor(
                    R.color.color_a7b1b7
                )
            )
        } else {
            mPaint?.setShadowLayer(5.0f, 0.0f, 0.0f, dragBar.color)
        }
        canvas.drawCircle(
            dragBar.x,
            dragBar.y,
            dragBarRadius.toFloat(),
            mPaint!!
        )
    }

    private fun drawBars(canvas: Canvas?) {
        if (barRectList.isEmpty() || canvas == null) {
            return
        }
        // reset clears the shadow layer left by drawDragBar so swatches draw without a glow, and
        // also clears anti-aliasing, hence it is set again.
        mPaint?.reset()
        mPaint?.isAntiAlias = true

        for ((position, f) in barRectList.withIndex()) {

            val color = colors?.get(position) ?: Color.WHITE
            // White swatches are drawn as a grey rounded rectangle with a white one inset 2 px on
            // top, which leaves a grey border.
            if (color == Color.WHITE) {
                // draw white border
                mPaint?.color = resources.getColor(R.color.newTextColorGreyDark)
                canvas.drawRoundRect(
                    f, barHeight / 2f,
                    barHeight / 2f, mPaint!!
                )
                mPaint?.color = color
                val borderWidth = 2f
                val f2 = RectF(
                    f.left + borderWidth, f.top + borderWidth,
                    f.right - borderWidth, f.bottom - borderWidth
                )
                canvas.drawRoundRect(
                    f2, f2.height() / 2f,
                    f2.height() / 2f, mPaint!!
                )
            } else {
                mPaint?.color = color
                canvas.drawRoundRect(
                    f, barHeight / 2f,
                    barHeight / 2f, mPaint!!
                )
            }
        }
    }

    /**
     * Uses the system display metrics and truncates the pixel value toward zero.
     */
    fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Defaults in pixels: 5 dp gaps, 33 dp by 7 dp swatches and a 10 dp handle radius.
     */
    init {
        mPaint = Paint()
        mPaint?.isAntiAlias = true
        barMargin = dp2px(5)
        barWidth = dp2px(33)
        barHeight = dp2px(7)
        barRadius = barHeight / 2
        dragBarRadius = dp2px(10)
    }

    /**
     * Setters reached only through the builder; margin and width are given in dp and take effect
     * on the next measure and layout.
     */
    private fun setColors(colors: IntArray) {
        this.colors = colors
    }

    private fun setBarMargin(barMargin: Int) {
        this.barMargin = dp2px(barMargin)
    }

    private fun setBarWidth(barWidth: Int) {
        this.barWidth = dp2px(barWidth)
    }

    /**
     * Indexes at or beyond the swatch count are ignored, including every index before layout has
     * filled barRectList; otherwise the handle is centered on the swatch and the listener is told,
     * as on a release.
     */
    fun setProgress(index: Int) {
        if (barRectList.size <= index) {
            return
        }
        this.index = index
        dragBar.x = barRectList[index].right - barWidth / 2
        dragBar.y = measuredHeight / 2f
        dragBar.color = colors!![index]
        postInvalidate()
        colorListener?.invoke(index, colors!![index])
    }

    /**
     * Keeps only the values that were set, applies them to a fresh view and requests layout so the
     * new sizes are measured.
     */
    class ColorSeekBarBuilder(private val context: Context) {
        private var colors: IntArray? = null
        private var barMargin: Int? = null
        private var barWidth: Int? = null
        fun setColors(colors: IntArray): ColorSeekBarBuilder {
            this.colors = colors
            return this
        }

        fun setBarWidth(barWidth: Int): ColorSeekBarBuilder {
            this.barWidth = barWidth
            return this
        }

        fun setBarMargin(barMargin: Int): ColorSeekBarBuilder {
            this.barMargin = barMargin
            return this
        }

        fun build(): ColorSeekBar {
            val bar = ColorSeekBar(context)
            if (colors != null) {
                bar.setColors(colors!!)
            }
            if (barMargin != null) {
                bar.setBarMargin(barMargin!!)
            }
            if (barWidth != null) {
                bar.setBarWidth(barWidth!!)
            }
            bar.requestLayout()
            return bar
        }
    }

    interface OnProgressChangedListener {
        fun onProgressChanged(bubbleSeekBar: ColorSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)

        fun getProgressOnActionUp(bubbleSeekBar: ColorSeekBar, progress: Int, progressFloat: Float)

        fun getProgressOnFinally(bubbleSeekBar: ColorSeekBar, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener) {
        // Replaces any earlier colorListener; only getProgressOnActionUp is called, with the
        // swatch index as both progress values and the color dropped.
        colorListener = { position, _ -> listener.getProgressOnActionUp(this, position, position.toFloat()) }
    }
}
