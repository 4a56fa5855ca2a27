package com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout clipped to a speech bubble: a rounded body with an arrow on its top edge. The arrow's
 * centre sits at positionPer of the width (0 is the left edge, 1 the right).
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowHeight = 8f * density
    private val arrowWidth = 16f * density
    private val cornerRadius = 10f * density
    private val clipPath = Path()
    private var positionPer = 0.5f

    fun setPositionPer(positionPer: Float) {
        this.positionPer = positionPer.coerceIn(0f, 1f)
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val arrowCenter = (w * positionPer).coerceIn(cornerRadius + arrowWidth / 2, w - cornerRadius - arrowWidth / 2)
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, arrowHeight, w, h), cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.moveTo(arrowCenter - arrowWidth / 2, arrowHeight)
        clipPath.lineTo(arrowCenter, 0f)
        clipPath.lineTo(arrowCenter + arrowWidth / 2, arrowHeight)
        clipPath.close()
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
