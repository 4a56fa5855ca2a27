/*
 * Image-based SKU option that paints in three layers: a rounded-rect fill in insideColor behind
 * the image, the image itself through the superclass, and, while checked, a rounded-rect border in
 * outsideColor. A nested ViewOutlineProvider supplies an oval outline that is centered and scaled
 * by ratio. The color and radius setters update their Paint or field and request a redraw.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.foreoapp.shop.utils.DensityTool

class SkuImageButton @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet? = null,
    defStyleAttr:Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr),SkuButton {
    override var isChecked: Boolean = false
    set(value) {
        field = value
        invalidate()
    }

    var ratio: Float = DEFAULT_RATIO
    var cornerRadius = DensityTool.dp2px(4f).toFloat()
    set(value) {
        field = value
        invalidate()
        // The outline is refreshed as well, so the provider is asked for it again.
        invalidateOutline()
    }

    var insideColor: Int = Color.BLACK
    set(value) {
        field = value
        insidePaint.color = value
        invalidate()
    }


    var outsideStrokeWidth = context.resources.displayMetrics.density * 1f
    set(value) {
        field = value
        // The field keeps the value as passed, while the paint gets it multiplied by density: 2 at
        // density 3 gives a 6 px stroke.
        outsidePaint.strokeWidth = value * context.resources.displayMetrics.density
        invalidate()
    }

    var outsideColor: Int = Color.BLACK
    set(value) {
        field = value
        outsidePaint.color = value
        invalidate()
    }

    private val insidePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val outsidePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = outsideStrokeWidth
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        rect.set(0f, 0f, width, height)
        // A transparent fill is skipped, so nothing is painted behind the image.
        if (insideColor != Color.TRANSPARENT) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, insidePaint)
        }
        // The image is drawn after the fill so it sits on top, and the border follows so it sits
        // above the image.
        super.draw(canvas)

        if (isChecked) {
            outsidePaint.color = outsideColor
            // Inset by half the stroke so the border stays inside the view bounds
            val inset = outsidePaint.strokeWidth / 2f
            rect.set(inset,inset,width-inset,height-inset)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, outsidePaint)
        }
    }

    init {
        outlineProvider = OutlineProvider()
    }

    /**
     * Does nothing for views other than SkuImageButton, leaving the Outline as it was passed in.
     */
    private class OutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (view is SkuImageButton) {
                val width = view.width
                val height = view.height
                val ratio = view.ratio
                // The oval covers ratio of each dimension around the center: a width of 100 with
                // ratio 0.8 gives left 10 and right 90.
                outline.setOval(
                    (width * (1f - ratio) / 2f).toInt(),
                    (height * (1f - ratio) / 2f).toInt(),
                    (width * (1f + ratio) / 2f).toInt(),
                    (height * (1f + ratio) / 2f).toInt()
                )
            }
        }

    }
    companion object {
        private const val DEFAULT_RATIO = 0.8f
    }
}
