/*
 * Draws a round color swatch that can be toggled. It always draws a filled oval in insideColor,
 * inset from the padding, and adds an outline ring in outsideColor only while isChecked is true.
 * Setters for colors and sizes update the paints and call invalidate, so changes show on the next
 * draw. A click asks the parent to check this button's id, but only when that parent is a
 * ColorButtonGroup.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ColorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Supplies the id that the click handler passes to the group, and the value the group reports
     * to its listener.
     */
    var colorValue: ColorValue? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val insidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val outsidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val rect = RectF()

    var insideColor: Int = Color.BLACK
        set(value) {
            field = value
            insidePaint.color = value
            invalidate()
        }

    var outsideColor: Int = Color.WHITE
        set(value) {
            field = value
            outsidePaint.color = value
            invalidate()
        }

    /**
     * The setter takes dp and stores pixels, so reading the property gives pixels. For example, 2
     * at density 3 stores 6. The initial 2f never passes through the setter, so it stays a raw
     * pixel value.
     */
    var outsideStrokeWidth: Float = 2f
        set(value) {
            field = value * context.resources.displayMetrics.density
            outsidePaint.strokeWidth = field
            invalidate()
        }

    /**
     * Also set in dp and stored in pixels. It is used only as the space between the fill and the
     * ring.
     */
    var gapWidth: Float = 3f
        set(value) {
            field = value * context.resources.displayMetrics.density
            invalidate()
        }

    init {
        outsidePaint.color = outsideColor
        outsidePaint.strokeWidth = outsideStrokeWidth
        setOnClickListener {
            (parent as? ColorButtonGroup)?.setCheckId(colorValue?.id, true)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The fill is inset by the gap plus the full stroke width, so it never touches the ring.
        // For example, a 78 px wide view with no padding, gap 9 and stroke 6 gives a fill from 15
        // to 63.
        rect.set(
            paddingLeft + gapWidth + outsideStrokeWidth,
            paddingTop + gapWidth + outsideStrokeWidth,
            width - paddingRight - gapWidth - outsideStrokeWidth,
            height - paddingBottom - gapWidth - outsideStrokeWidth
        )
        canvas.drawOval(rect, insidePaint)

        if (isChecked) {
            // The ring is inset by only half the stroke width because a stroke straddles its path,
            // which keeps the outer edge at the padding.
            rect.set(
                paddingLeft + outsideStrokeWidth / 2,
                paddingTop + outsideStrokeWidth / 2,
                width - paddingRight - outsideStrokeWidth / 2,
                height - paddingBottom - outsideStrokeWidth / 2
            )
            canvas.drawOval(rect, outsidePaint)
        }
    }
}
