/*
 * Draws a stack of rounded colour bars that grow upward from the bottom of the view, optionally
 * inside a blurred, stroked border with a time label above it. Assigning barValueList turns each
 * entry's progress into a pixel height, drops zero-height entries and redraws. onDraw then paints
 * the border first and the bars over it. Sizes are dp values converted to pixels at construction.
 * The background padding and half the border width set the border's inset, and the bar padding
 * adds the bars' further inset inside it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.barchart

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.BarValue
import kotlin.properties.Delegates

class UsageProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val barRect = RectF()
    private var barRoundCorners: Float = context.dip2px(4f)
    private var bgPadding: Float = context.dip2px(2f)
    private var barPadding: Float = context.dip2px(3f)
    private var barGap: Float = context.dip2px(1f)
    private val borderShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#8edddf")
    }
    private var borderShadowBlurRadius: Float = context.dip2px(4f)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#8edddf")
    }
    private var borderWidth: Float = context.dip2px(1f)
    private val borderRect = RectF()
    private var borderRoundCorners: Float = context.dip2px(4f)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#425563")
        textAlign = Paint.Align.CENTER
        textSize = context.dip2px(12f)
        typeface = ResourcesCompat.getFont(context, R.font.avenir_medium)
    }
    private val textRect = RectF()
    var barValueList: List<BarValue> = emptyList()
        set(value) {
            // Map progress (0-100) onto the range between minHeight and maxHeight
            value.forEach {
                // Progress of 0 or less gives height 0. Otherwise, for example, minHeight 10,
                // maxHeight 60 and progress 50 give 10 + 50 × 0.5 = 35. Progress above 100 would
                // pass maxHeight, so the next line caps it. The heights are written back into the
                // caller's BarValue objects.
                it.height = if (it.progress <= 0) 0f else it.minHeight + (it.maxHeight - it.minHeight) * (it.progress / 100f)
                it.height = it.height.coerceAtMost(it.maxHeight)
            }
            // Zero-height entries are removed, so a list of all-zero progress draws nothing.
            field = value.filter { it.height > 0 }
            invalidate()
        }
    var isDrawBorder: Boolean by Delegates.observable(false) { _, _, _ ->
        invalidate()
    }

    init {
        // Software rendering is needed because BlurMaskFilter is not applied under hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setBorderShadowBlurRadius(borderShadowBlurRadius)
        setBorderWidth(borderWidth)
    }

    private fun setBorderShadowBlurRadius(radius: Float) {
        borderShadowBlurRadius = radius
        borderShadowPaint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        invalidate()
    }

    private fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
        borderShadowPaint.strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (barValueList.isNullOrEmpty()) return
        if (isDrawBorder) {
            drawBorder(canvas)
        }
        drawBars(canvas)
    }

    private fun drawBorder(canvas: Canvas) {
        // Total bar height plus the gaps between bars; for example, bars of 20 and 30 with gap g
        // give 50 + g.
        val contentHeight = barValueList.sumOfFloat { it.height } + barGap * (barValueList.size - 1)
        val contentTop = height - bgPadding - borderWidth / 2 - contentHeight - barPadding * 2
        // The clamp keeps a tall stack from pushing the border above the top padding; the label
        // band still uses the unclamped contentTop.
        val borderRectTop = contentTop.coerceAtLeast(bgPadding + borderWidth / 2)
        borderRect.set(bgPadding + borderWidth / 2, borderRectTop, width - bgPadding - borderWidth / 2, height - bgPadding - borderWidth / 2)
        canvas.drawRoundRect(borderRect, borderRoundCorners, borderRoundCorners, borderShadowPaint)
        canvas.drawRoundRect(borderRect, borderRoundCorners, borderRoundCorners, borderPaint)
        textRect.set(0f, contentTop - context.dip2px(20f), width.toFloat(), contentTop)
        val fontMetrics = textPaint.fontMetrics
        // Shifts from the band's centre to a text baseline so the label sits vertically centred in
        // the 20dp band above the content.
        val baseline = textRect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        canvas.drawText("6:10", textRect.centerX(), baseline, textPaint)
    }

    private fun drawBars(canvas: Canvas) {
        // Bars begin one bar padding above the border's bottom edge and stack upward, with the
        // first entry at the bottom and each next one barGap above the previous.
        var currentBarRectBottom = height - bgPadding - borderWidth / 2 - barPadding
        barValueList.forEach {
            val barRectTop = currentBarRectBottom - it.height
            barPaint.color = it.color
            barRect.set(bgPadding + borderWidth / 2 + barPadding, barRectTop, width - bgPadding - borderWidth / 2 - barPadding, currentBarRectBottom)
            canvas.drawRoundRect(barRect, barRoundCorners, barRoundCorners, barPaint)
            currentBarRectBottom = barRectTop - barGap
        }
    }

    fun Context.dip2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    private inline fun <T> Iterable<T>.sumOfFloat(selector: (T) -> Float): Float {
        var sum = 0f
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }
}
