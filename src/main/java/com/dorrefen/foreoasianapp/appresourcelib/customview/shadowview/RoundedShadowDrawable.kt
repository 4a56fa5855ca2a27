/*
 * Draws a rounded rectangle with a drop shadow by rendering it once into a bitmap the size of the
 * bounds and copying that bitmap on each draw. onBoundsChange rebuilds the bitmap. The shape
 * starts topInset pixels down so that the shadow above it stays inside the bitmap, and getPadding
 * reports that inset to the hosting view. setAlpha and setColorFilter act only on the paint used
 * to copy the bitmap, not on the shape baked into it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.shadowview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.max

class RoundedShadowDrawable(
    private val backgroundColor: Int,      // 背景色
    private val shadowColor: Int,          // 阴影色
    private val blurRadius: Float,         // 模糊半径
    private val offsetX: Float,           // X轴偏移
    private val offsetY: Float,           // Y轴偏移
    private val cornerRadii: FloatArray   // 圆角大小
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Room above the shape for the part of the shadow that reaches upward; for example, blurRadius
     * 10 and offsetY 4 give ceil(15 - 4) = 11, and a large downward offset makes it 0.
     */
    val topInset: Int  = ceil(max(0f, blurRadius * 1.5f - offsetY)).toInt()// 顶部预留空间

    private var bitmap: Bitmap? = null

    // 重写 getPadding 以设置 inset
    override fun getPadding(padding: Rect): Boolean {
        // 设置顶部留出 topInset 的空间
        padding.set(0, topInset, 0, 0)
        // 返回 true 表示 padding 已被设置
        return topInset > 0
    }

    override fun onBoundsChange(bounds: Rect) {
        // 释放之前的bitmap
        bitmap = null

        // With zero width, or a height not above topInset, no bitmap is made and draw paints
        // nothing.
        if (bounds.width() > 0 && bounds.height() > topInset) {
            // 创建新的bitmap
            val bitmap = Bitmap.createBitmap(
                bounds.width(),
                bounds.height(),
                Bitmap.Config.ARGB_8888
            )
            // 创建Path
            val path = Path().apply {
                addRoundRect(
                    RectF(
                        0f,
                        topInset.toFloat(),
                        bitmap.width.toFloat(),
                        bitmap.height.toFloat()
                    ),
                    cornerRadii,
                    Path.Direction.CW
                )
            }

            // 创建Paint
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
                // setShadowLayer makes the same drawPath call paint the shadow around the filled
                // path.
                setShadowLayer(blurRadius, offsetX, offsetY, shadowColor)
            }

            // 在bitmap上绘制
            Canvas(bitmap).drawPath(path, paint)

            // 保存bitmap引用
            this.bitmap = bitmap
        }
    }

    override fun draw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, bounds.left.toFloat(), bounds.top.toFloat(), paint)
        }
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
        "兼容 Drawable 的旧接口",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
