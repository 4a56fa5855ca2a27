/*
 * An image view that clips its content to a rounded rectangle, paints a solid fill behind the
 * image, and draws two nested stroked borders on top when checked. Each property setter updates
 * the matching Paint and calls invalidate, so the next draw uses the new value. The cornerRadius
 * setter also refreshes the outline, so the view's outline follows the same radius. draw fills and
 * renders inside a saved, clipped canvas, restores it, and then strokes the borders, so the clip
 * never cuts them. Stroke widths are set in dp and stored on the paints in pixels.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.dorrefen.foreoapp.shop.utils.DensityTool

class VariationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), VariationView {

    /**
     * When true, draw adds the outer and inner borders; the setter only schedules a redraw.
     */
    override var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Radius in pixels, shared by the clip path, the fill, both borders and the outline; it starts
     * at 4 dp converted by DensityTool.
     */
    var cornerRadius: Float = DensityTool.dp2px(4f).toFloat()
        set(value) {
            field = value
            invalidate()
            invalidateOutline()
        }

    /**
     * Fill painted under the image inside the clip; Color.TRANSPARENT skips the fill entirely.
     */
    override var insideColor: Int = Color.BLACK
        set(value) {
            field = value
            insidePaint.color = value
            invalidate()
        }
    var outsideColor: Int = Color.BLACK
        set(value) {
            field = value
            outsidePaint.color = value
            invalidate()
        }
    /**
     * Given in dp but applied to the paint in pixels, e.g. 1.5 at density 2 gives a 3 px stroke.
     */
    var outsideStrokeWidth: Float = 1f
        set(value) {
            field = value
            outsidePaint.strokeWidth =  value * context.resources.displayMetrics.density
            invalidate()
        }
    var insideBorderColor: Int = Color.WHITE
        set(value) {
            field = value
            insideBorderPaint.color = value
            invalidate()
        }
    /**
     * Same dp-to-pixel rule as outsideStrokeWidth, e.g. 1 at density 3 gives a 3 px stroke.
     */
    var insideBorderStrokeWidth: Float = 1f
        set(value) {
            field = value
            insideBorderPaint.strokeWidth = value * context.resources.displayMetrics.density
            invalidate()
        }

    private val insidePaint: Paint
    private val outsidePaint: Paint
    private val insideBorderPaint: Paint
    private val rect = RectF()
    private val clipPath = Path()

    /**
     * Property initializers do not run their custom setters, so the paints are configured here
     * from the defaults; the setters declared above touch these paints only on later assignments.
     */
    init {
        insidePaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        outsidePaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = outsideStrokeWidth * context.resources.displayMetrics.density
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = outsideColor
        }

        insideBorderPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = insideBorderStrokeWidth * context.resources.displayMetrics.density
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = insideBorderColor
        }

        // The outline is read with the view's current size at query time, and the cornerRadius
        // setter calls invalidateOutline so the new radius is picked up.
        outlineProvider = object :ViewOutlineProvider(){
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Uses the measured size rather than width/height for the clip and borders.
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        rect.set(0f, 0f, w, h)

        // Rebuilt on every draw because both the size and cornerRadius can change between frames.
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // Save the canvas state
        val saveCount = canvas.save()
        // Everything drawn until restoreToCount, including the ImageView's own content, is limited
        // to the rounded shape.
        canvas.clipPath(clipPath)

        // The finally block restores the canvas even if drawing throws, so the borders below and
        // the parent's later drawing are not left clipped.
        try {
            // Draw the inside color first
            if (insideColor != Color.TRANSPARENT) {
                canvas.drawRoundRect(
                    rect,
                    cornerRadius,
                    cornerRadius,
                    insidePaint
                )
            }

            // Let the ImageView draw the actual image content
            super.draw(canvas)
        } finally {
            // Restore the canvas state
            canvas.restoreToCount(saveCount)
        }

        // After drawing and clipping the image, draw the border if checked
        if (isChecked) {
            // A stroke is centred on its path, so the rect is inset by half the stroke to keep it
            // fully inside the view, e.g. a 2 px stroke on 46 px gives a rect from 1 to 45.
            val halfOutsideStroke = outsidePaint.strokeWidth / 2

            rect.set(halfOutsideStroke, halfOutsideStroke, w - halfOutsideStroke, h - halfOutsideStroke)
            canvas.drawRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                outsidePaint
            )

            // The inner border is inset by the whole outer stroke plus half its own width, so it
            // sits just inside the outer one, e.g. outer 2 px and inner 1 px on 46 px gives a rect
            // from 2.5 to 43.5, and the inner stroke covers 2 to 3 px.
            val halfInsideStroke = (insideBorderPaint.strokeWidth/2) + outsidePaint.strokeWidth
            rect.set(halfInsideStroke, halfInsideStroke, w - halfInsideStroke, h - halfInsideStroke)
            canvas.drawRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                insideBorderPaint
            )
        }
    }
}
