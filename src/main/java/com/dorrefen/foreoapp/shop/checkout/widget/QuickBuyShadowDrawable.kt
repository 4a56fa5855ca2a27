/*
 * Paints a filled rounded rectangle with a drop shadow, rendered once into a bitmap whenever the
 * bounds change and then copied onto the canvas on each draw. The inset keeps the rectangle away
 * from the bitmap edges, leaving room for the blurred, vertically offset shadow. Alpha and color
 * filter act only on the copy step, through the paint field.
 */
package com.dorrefen.foreoapp.shop.checkout.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 *
 * Filename：QuickBuyShadowDrawable
 * Description：快捷购买面板顶部 - Shadow 工具类
 *
 */
internal class QuickBuyShadowDrawable(
    private val fillColor: Int,
    private val shadowColor: Int,
    private val blur: Float,
    private val offsetY: Float,
    private val radius: Float,
    private val inset: Rect
) : Drawable() {

    private var bitmap: Bitmap? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onBoundsChange(bounds: Rect) {
        bitmap = null
        // If the bounds are not larger than the combined insets, bitmap stays null and draw paints
        // nothing. Example: 100x50 bounds with 8 px insets give a rectangle from (8,8) to (92,42).
        if (bounds.width() > inset.left + inset.right && bounds.height() > inset.top + inset.bottom) {
            val bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = fillColor
                setShadowLayer(blur, 0f, offsetY, shadowColor)
            }
            val canvas = Canvas(bitmap)
            val insetBounds = RectF(
                inset.left.toFloat(),
                inset.top.toFloat(),
                (bitmap.width - inset.right).toFloat(),
                (bitmap.height - inset.bottom).toFloat()
            )
            canvas.drawRoundRect(insetBounds, radius, radius, paint)
            this.bitmap = bitmap
        }
    }

    override fun draw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, bounds.left.toFloat(), bounds.top.toFloat(), paint) }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated(
        message = "兼容 Drawable 的旧接口",
        replaceWith = ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int {
        // Reports translucent, the PixelFormat constant named in the annotation.
        return -3
    }
}
