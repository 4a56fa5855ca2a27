/*
 * Shows a drawable scaled to cover the whole view, centred horizontally and pinned to the top
 * edge. The image matrix is recomputed whenever the frame, the size or the drawable changes. draw
 * clips to a rounded rectangle, paints a fill colour and lets the ImageView draw the image through
 * that matrix. It then restores the canvas and, when the view is checked, strokes an outer and an
 * inner rounded border. Styling setters update their Paint and call invalidate, and cornerRadius
 * also refreshes the outline.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.foreoapp.shop.utils.DensityTool

import kotlin.math.max

class VariationImageTopCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), VariationView {
    /**
     * init never sets insidePaint's colour, so draw copies this value into the paint on every
     * frame.
     */
    override var insideColor = Color.BLACK
        set(value) {
            field = value
            insidePaint.color = value
            invalidate()
        }
    /**
     * The radius is in pixels and is shared by the clip path, the outline and both borders.
     */
    var cornerRadius = DensityTool.dp2px(4f).toFloat()
        set(value) {
            field = value
            invalidate()
            invalidateOutline()
        }

    override var isChecked = false
        set(value) {
            field = value
            invalidate()
        }

    var outsideColor = Color.BLACK
        set(value) {
            field = value
            outsidePaint.color = value
            invalidate()
        }
    /**
     * This equals 1dp in pixels, because the value is multiplied by the display density.
     */
    var outsideStrokeWidth = 1f * context.resources.displayMetrics.density
        set(value) {
            field = value
            outsidePaint.strokeWidth = value
            invalidate()
        }

    var insideBorderColor = Color.WHITE
        set(value) {
            field = value
            insideBorderPaint.color = value
            invalidate()
        }

    var insideBorderStrokeWidth = 1f * context.resources.displayMetrics.density
        set(value) {
            field = value
            insideBorderPaint.strokeWidth = value
            invalidate()
        }

    private val insidePaint = Paint()
    private val outsidePaint = Paint()
    private val insideBorderPaint = Paint()
    private val rect = RectF()
    private val clipPath = Path()

    init {
        // MATRIX is needed so the ImageView draws with the imageMatrix set in applyImageMatrix
        // instead of computing its own scaling.
        scaleType = ImageView.ScaleType.MATRIX

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    cornerRadius,
                )
            }
        }

        insidePaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        outsidePaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = outsideStrokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = outsideColor
        }
        insideBorderPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = insideBorderStrokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = insideBorderColor
        }
    }

    override fun setFrame(
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ): Boolean {
        // setFrame returns true only when the bounds changed, so the matrix is recomputed just
        // then.
        val changed = super.setFrame(l, t, r, b)
        if (changed) applyImageMatrix(caller = "setFrame")
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new drawable can have a different intrinsic size, so the scale has to be recomputed.
        applyImageMatrix(caller = "setImageDrawable")
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyImageMatrix(caller = "onSizeChanged")
    }

    // Scales the drawable to cover the view, centred horizontally and aligned to the top
    private fun applyImageMatrix(caller: String = "unknown") {
        // Without a drawable there is nothing to fit, and the current matrix is left unchanged.
        val drawable = drawable ?: return
        val viewW = width.toFloat()
        val viewH = height.toFloat()
        val imgW = drawable.intrinsicWidth.toFloat()
        val imgH = drawable.intrinsicHeight.toFloat()
        // This skips a view that is not laid out yet and drawables with no intrinsic size. Both
        // cases would otherwise give a zero or negative scale.
        if (viewW <= 0f || viewH <= 0f || imgW <= 0f || imgH <= 0f) return
        // The larger ratio makes both sides cover the view. For example, a 100x100 image in a
        // 200x100 view gives scale 2 and a size of 200x200, so the bottom 100 px falls outside the
        // view.
        val scale = max(viewW / imgW, viewH / imgH)
        val scaledW = imgW * scale
        val scaledH = imgH * scale
        // Horizontal overflow is split evenly between the two sides. For example, a 200x100 image
        // in a 100x200 view gives scale 2 and width 400, so dx is -150.
        val dx = (viewW - scaledW) / 2f
        // The image stays aligned to the top, so any vertical overflow is cut only at the bottom.
        val dy = 0f
        logMatrix(caller, imgW.toInt(), imgH.toInt(), viewW.toInt(), viewH.toInt(), scale, scaledW, scaledH, dx, dy)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        // The view redraws with the new matrix.
        requestLayout()
        invalidate()
    }

    private fun logMatrix(
        caller: String,
        dw: Int,
        dh: Int,
        vw: Int,
        vh: Int,
        scale: Float,
        scaledW: Float,
        scaledH: Float,
        dx: Float,
        dy: Float,
    ) {
    }

    override fun draw(canvas: Canvas) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        rect.set(0f, 0f, w, h)
        clipPath.reset()
        // The clip path is rebuilt on every draw, so it follows the current size and radius.
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // The clip is undone in finally, even if super.draw throws, so later drawing on the shared
        // canvas is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            if (insideColor != Color.TRANSPARENT) {
                rect.set(0f, 0f, w, h)
                // Ensure the inside color is restored right before drawing
                insidePaint.color = insideColor
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, insidePaint)
            }
            // The image is drawn through imageMatrix, inside the rounded clip and over the fill.
            super.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }

        // The borders are drawn after the restore, so they are not clipped. Each one is inset by
        // half its stroke width so it stays inside the bounds.
        if (isChecked) {
            val outsideHalf = outsidePaint.strokeWidth / 2f
            rect.set(outsideHalf, outsideHalf, w - outsideHalf, h - outsideHalf)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, outsidePaint)

            // The inner border begins where the outer stroke ends. For example, with 2 px strokes
            // the inset is 3 and the inner stroke covers 2..4.
            val border = outsidePaint.strokeWidth + insideBorderPaint.strokeWidth / 2f
            rect.set(border, border, w - border, h - border)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, insideBorderPaint)
        }
    }
}
