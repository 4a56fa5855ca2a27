/*
 * Draws a round color swatch: a filled circle of diameter buttonSize centered in the view and,
 * while checked, a stroked ring around it. The ring uses borderPaint, which also carries the drop
 * shadow. Size, border and shadow setters take dp values and store pixels by multiplying by
 * density, and the color setters copy their value into the matching Paint.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SkuColorButton @JvmOverloads constructor(
    context: Context,
    attrs:AttributeSet? = null,
    defStyleAttr:Int = 0
) : View(context, attrs, defStyleAttr),SkuButton{
    /**
     * Toggling checked only repaints, and the ring appears or disappears on the next draw.
     */
    override var isChecked: Boolean  =false
    set(value) {
        field = value
        invalidate()
    }


    private val density: Float
        get() = this.context.resources.displayMetrics.density

    private val buttonPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    var shadowOffsetY:Float = 2f
    set(value) {
        field = value * density
        // Rebuilds the shadow layer from both shadow fields, so setting either one keeps the
        // other's current value.
        borderPaint.setShadowLayer(shadowBlurRadius, 0f, shadowOffsetY, shadowColor)
    }

    var shadowBlurRadius:Float = 4f
    set(value) {
        field = value * density
        borderPaint.setShadowLayer(shadowBlurRadius, 0f, shadowOffsetY, shadowColor)
    }

    private val shadowColor:Int = Color.argb(80, 0, 0, 0)
    var buttonSize:Float = 11f
    set(value) {
        field = value * density
    }
    var buttonColor:Int = Color.BLACK
    set(value) {
        field = value
        buttonPaint.color = value
    }
    var borderColor:Int = Color.WHITE
    set(value) {
        field = value
        borderPaint.color = value
    }
    var borderStrokeWidth:Float = 3f
    set(value) {
        field = value * density
        borderPaint.strokeWidth = borderStrokeWidth
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val centerX = width/2f
        val centerY = height/2f

        val rButton = buttonSize/2f
        if (isChecked) {
            // The ring radius is rButton plus half the stroke, so the stroke's inner edge meets
            // the fill: a 20 px radius with a 6 px stroke gives a ring spanning 20 to 26 px.
            canvas.drawCircle(centerX,centerY,rButton+borderStrokeWidth/2f,borderPaint)
        }
        canvas.drawCircle(centerX,centerY,rButton,buttonPaint)

    }
}
