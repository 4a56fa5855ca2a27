/*
 * Draws a ring inside its bounds with a slash from the top-left towards the bottom-right, both in
 * one colour; alpha and colour filter apply to both paints together.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class LockedColorIndicator(
    ringWidth: Float,
    slashWidth: Float,
    ringColor: Int
) : Drawable() {

    /**
     * The ring and slash paints differ only in stroke width.
     */
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ringColor
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ringColor
        style = Paint.Style.STROKE
        strokeWidth = slashWidth
    }

    override fun draw(canvas: Canvas) {
        // A stroke straddles its path, so insetting by half its width keeps the ring inside the
        // bounds; a 4px stroke shrinks the oval by 2px on each side.
        val inset = ring.strokeWidth / 2f
        canvas.drawOval(
            RectF(
                bounds.left + inset,
                bounds.top + inset,
                bounds.right - inset,
                bounds.bottom - inset
            ),
            ring
        )
        // Both ends of the slash sit in from the corners by 24% of the width, which is 12px for
        // 50px bounds; the vertical inset uses this same width-based value.
        val pad = bounds.width() * 0.24f
        canvas.drawLine(
            bounds.left + pad,
            bounds.top + pad,
            bounds.right - pad,
            bounds.bottom - pad,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        ring.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        ring.colorFilter = colorFilter
    }

    @Deprecated("Drawable.getOpacity is deprecated by Android")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
