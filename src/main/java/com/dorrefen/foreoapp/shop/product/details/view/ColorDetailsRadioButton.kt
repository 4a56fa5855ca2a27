package com.dorrefen.foreoapp.shop.product.details.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioButton
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup

/**
 * Radio button in the color circle with the inside color the visible color and an outside ring to
 * mark the selected color. Only one can be selected in the radio group.
 *
 * @see [RadioButton]
 */
class ColorDetailsRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), RadioButton {

    companion object {

        /**
         * The inner circle spans this fraction of the view's width and height, centred. For
         * example, a 34 px view gives an inner span of 27.2 px, before padding is taken off each
         * side.
         */
        private const val DEFAULT_RATIO = 0.8f
    }

    var ratio: Float = DEFAULT_RATIO

    /**
     * The color that is displayed as choice.
     *
     * Defaults to [Color.BLACK]
     */
    var insideColor: Int = Color.BLACK
        set(value) {
            field = value
            insidePaint.color = value
            invalidate()
        }

    /**
     * The color of the outside ring which indicates the whether it is checked.
     *
     * Defaults to [Color.BLACK]
     */
    var outsideColor: Int = Color.BLACK
        set(value) {
            field = value
            outsidePaint.color = value
            invalidate()
        }

    /**
     * The stroke width of the outside ring which indicates the whether it is checked (in DP)
     */
    var outsideStrokeWidth: Float = 1f * resources.displayMetrics.density
        set(value) {
            field = value
            outsidePaint.strokeWidth = value * resources.displayMetrics.density
            invalidate()
        }

    /**
     * true, when this radio button is currently checked.
     */
    override var isChecked: Boolean = false
        set(value) {
            field = value
            val parent = parent
            // Only checking is reported to the parent group, so the group can uncheck the others.
            // Unchecking just redraws.
            if (value && parent is RadioGroup) {
                parent.checked = this
            }
            invalidate()
        }

    private val insidePaint = Paint()
    private val outsidePaint = Paint()

    private val rect = RectF()

    private class OutlineProvider : ViewOutlineProvider() {

        // The outline matches the inner circle without padding, so elevation shadow and clipping
        // follow the coloured dot, not the ring. With a width of 100 and a ratio of 0.8 it runs
        // from 10 to 90.
        override fun getOutline(view: View, outline: Outline) {
            if (view is ColorDetailsRadioButton) {
                val width = view.width
                val height = view.height
                val ratio = view.ratio
                outline.setOval(
                    (width * ((1f - ratio) / 2f)).toInt(),
                    (height * ((1f - ratio) / 2f)).toInt(),
                    (width * ((1f + ratio) / 2f)).toInt(),
                    (height * ((1f + ratio) / 2f)).toInt()
                )
            }
        }
    }

    override var variation: Variation? = null

    override val view: View
        get() = this

    init {
        insidePaint.style = Paint.Style.FILL
        insidePaint.isAntiAlias = true

        outsidePaint.style = Paint.Style.STROKE
        outsidePaint.isAntiAlias = true
        outlineProvider = OutlineProvider()

        setOnClickListener { isChecked = true }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val width = measuredWidth
        val height = measuredHeight

        if (isChecked) {
            rect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                (width - paddingRight).toFloat(),
                (height - paddingBottom).toFloat()
            )
            // First, draw the border
            outsidePaint?.setShadowLayer(5f, 0f, 0f, outsideColor)
            // The stroke sits on the circle's radius, so half of it, plus the shadow, falls
            // outside the later white disc and stays visible as the ring.
            canvas.drawCircle(
                rect.left + rect.width() / 2,
                rect.top + rect.height() / 2,
                rect.width() / 2,
                outsidePaint
            )

            // reset() puts the paint back to defaults, including fill style and no shadow. This
            // pass therefore paints a filled white disc over the inner half of the ring.
            val ringStrokeWidth = outsidePaint.strokeWidth
            outsidePaint.reset()
            outsidePaint.color = android.graphics.Color.WHITE
            canvas.drawCircle(
                rect.left + rect.width() / 2,
                rect.top + rect.height() / 2,
                rect.width() / 2,
                outsidePaint
            )
            outsidePaint.style = Paint.Style.STROKE
            outsidePaint.isAntiAlias = true
            outsidePaint.color = outsideColor
            outsidePaint.strokeWidth = ringStrokeWidth
        }

        // Second, draw the inside.
        rect.set(
            width * ((1f - ratio) / 2f) + paddingLeft.toFloat(),
            height * ((1f - ratio) / 2f) + paddingTop.toFloat(),
            width * ((1f + ratio) / 2f) - paddingRight.toFloat(),
            height * ((1f + ratio) / 2f) - paddingBottom.toFloat()
        )
        // The inside is drawn last so it sits on top of the white disc.
        canvas.drawOval(rect, insidePaint)
    }
}
