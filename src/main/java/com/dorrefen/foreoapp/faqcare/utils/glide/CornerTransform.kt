/*
 * A Glide transformation that draws the bitmap through a shader into a rounded rectangle, then
 * paints square patches back over any corners flagged by setExceptCorner. The radius and the flags
 * both go into the disk cache key. The flags stay on the instance, so they apply to every later
 * transform call.
 */
package com.dorrefen.foreoapp.faqcare.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Rounds the corners of a bitmap by [radius] px; setExceptCorner keeps chosen corners square.
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    constructor(context: Context, radius: Int) : this(context, radius.toFloat())

    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output has the source's size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        val w = width.toFloat()
        val h = height.toFloat()
        // Each patch is a radius-by-radius square painted with the same shader, which restores the
        // source pixels in that corner. For a 200×100 bitmap with radius 20, the right-bottom
        // patch covers x 180–200 and y 80–100.
        if (exceptLeftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (exceptRightTop) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (exceptLeftBottom) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (exceptRightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius and all four flags are in the key, so instances configured differently are
        // cached apart.
        messageDigest.update("CornerTransform$radius$exceptLeftTop$exceptRightTop$exceptLeftBottom$exceptRightBottom".toByteArray())
    }
}
