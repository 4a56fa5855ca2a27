/*
 * Draws a dim layer over the whole view and, when enabled, clears a square window in it and
 * outlines that window with four glowing corner brackets. Each draw works out the square again
 * from the view width, horizontalMargin and verticalPositionRatio. It then reports the square's
 * bounds through the listener, and only after that paints. Every public property setter calls
 * invalidate(), so callers only need to assign a value to get a redraw.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R

class TransparentOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The dim fill colour comes from a resource, and it is painted across the full view bounds on
     * every draw.
     */
    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.ai_treatment_prepare_overlay)
        style = Paint.Style.FILL
    }

    // Paint for hollow glowing lines
    private val cornerPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(2).toFloat()
        isAntiAlias = true
        // A 6dp shadow radius with zero x and y offset spreads the white glow evenly on both sides
        // of each stroke.
        setShadowLayer(dpToPx(6).toFloat(), 0f, 0f, Color.WHITE) // glowing edges
    }

    init {
        // Software layer so the CLEAR xfermode and the shadow layer are rendered
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * When false, only the dim layer is drawn, with no cut-out and no corners, but the listener is
     * still called.
     */
    var shouldDrawOverlay: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The value is in dp and is converted at draw time. It is applied on both sides, so the
     * square's side equals the view width minus twice this margin.
     */
    var horizontalMargin: Int = 40
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is the fraction of the view height where the square's centre sits. Any value outside
     * 0..1, including the default -1, centres the square vertically instead.
     */
    var verticalPositionRatio: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    var cornerLengthDp: Int = 60
        set(value) {
            field = value
            invalidate()
        }

    var onSquarePositionChangeListener: OnSquarePositionChangeListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width
        val viewHeight = height

        // Example: width 1080px at density 3 with a 40dp margin gives 120px on each side, so
        // squareSize is 840, left is 120 and right is 960.
        val squareSize = viewWidth - 2 * dpToPx(horizontalMargin)
        val left = dpToPx(horizontalMargin)
        val right = left + squareSize

        // With height 1920 and ratio 0.4, the centre is at 768 and top is 768 - 420 = 348. With
        // ratio -1, top is (1920 - 840) / 2 = 540. A ratio near 0 can make top negative.
        val top = if (verticalPositionRatio in 0.0..1.0) {
            (viewHeight * verticalPositionRatio).toInt() - squareSize / 2
        } else {
            (viewHeight - squareSize) / 2
        }
        val bottom = top + squareSize

        // This is called on every onDraw, even when the bounds have not changed, so a listener can
        // receive the same values many times.
        onSquarePositionChangeListener?.onSquarePositionChanged(left, top, right, bottom)

        // Draw dark overlay
        canvas.drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), overlayPaint)

        // Cut out transparent square
        if (shouldDrawOverlay) {
            // CLEAR sets the covered pixels to fully transparent, which erases the dim layer drawn
            // just before it. This relies on the software layer set in init.
            val clearPaint = Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), clearPaint)
        }

        // Draw only glowing corners
        if (shouldDrawOverlay) {
            // The corners are drawn after the clear so the CLEAR pass cannot erase them.
            drawGlowingCorners(canvas, left, top, right, bottom)
        }
    }

    interface OnSquarePositionChangeListener {
        fun onSquarePositionChanged(left: Int, top: Int, right: Int, bottom: Int)
    }

    /** Draw four glowing corner lines only */
    private fun drawGlowingCorners(
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val corner = dpToPx(cornerLengthDp).toFloat()
        // This is half the stroke width. A line centred on x = l covers l - h to l + h, so
        // extending each horizontal line to l - h fills the outer corner square. Shifting the
        // other end by -h keeps each line's length equal to corner.
        val offsetAdjustment = cornerPaint.strokeWidth / 2
        val l = left.toFloat()
        val t = top.toFloat()
        val r = right.toFloat()
        val b = bottom.toFloat()

        // Top-left corner
        canvas.drawLine(l - offsetAdjustment, t, l + corner - offsetAdjustment, t, cornerPaint)
        canvas.drawLine(l, t - offsetAdjustment, l, t + corner - offsetAdjustment, cornerPaint)

        // Top-right corner
        canvas.drawLine(r - corner + offsetAdjustment, t, r + offsetAdjustment, t, cornerPaint)
        canvas.drawLine(r, t - offsetAdjustment, r, t + corner - offsetAdjustment, cornerPaint)

        // Bottom-left corner
        canvas.drawLine(l - offsetAdjustment, b, l + corner - offsetAdjustment, b, cornerPaint)
        canvas.drawLine(l, b + offsetAdjustment, l, b - corner + offsetAdjustment, cornerPaint)

        // Bottom-right corner
        canvas.drawLine(r - corner + offsetAdjustment, b, r + offsetAdjustment, b, cornerPaint)
        canvas.drawLine(r, b + offsetAdjustment, r, b - corner + offsetAdjustment, cornerPaint)
    }

    /**
     * The result is truncated toward zero. For example, 2dp at density 2.625 gives 5.25, which
     * becomes 5px.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

}
