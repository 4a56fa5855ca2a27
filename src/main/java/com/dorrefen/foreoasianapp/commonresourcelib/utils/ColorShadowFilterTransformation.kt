/*
 * A Glide transformation that repaints every visible pixel of an image in one color while keeping
 * each pixel's alpha, which yields a flat silhouette. transform draws the source through a
 * SRC_ATOP color filter onto a pooled bitmap of the same size. equals, hashCode and
 * updateDiskCacheKey all derive from the same three constructor values, so the caches treat equal
 * settings as one entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest

class ColorShadowFilterTransformation(
    private val context: Context,
    private val color: Int? = null,
    private val blurRadius: Float = 0f,
    private val shadowOffsetY: Float = 0f,
) : BitmapTransformation() {

    private val density
        get() = context.resources.displayMetrics.density

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // A null or fully transparent color means no tint, so the input bitmap is returned
        // untouched.
        if (color == null || color == Color.TRANSPARENT) {
            return toTransform
        }

        // The output uses the input's width and height, not outWidth and outHeight. A null input
        // config falls back to ARGB_8888.
        val bitmap = pool.get(
            toTransform.width,
            toTransform.height,
            toTransform.config ?: Bitmap.Config.ARGB_8888
        )

        // The density is copied before the Canvas is built, because drawBitmap scales by the
        // density ratio and matching the densities keeps the draw 1:1.
        setCanvasBitmapDensity(toTransform, bitmap)

        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With an opaque red filter, a blue pixel at 50% alpha becomes red at 50% alpha, and
        // transparent pixels stay transparent.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ColorShadowFilterTransformation(shadowOffsetY=$shadowOffsetY, blurRadius=$blurRadius, color=$color)".toByteArray())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ColorShadowFilterTransformation

        if (shadowOffsetY != other.shadowOffsetY) return false
        if (blurRadius != other.blurRadius) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = "ColorShadowFilterTransformation".hashCode()
        result = 31 * result + shadowOffsetY.hashCode()
        result = 31 * result + blurRadius.hashCode()
        // A null color adds 0 here, the same as Color.TRANSPARENT, but equals still tells the two
        // apart.
        result = 31 * result + (color ?: 0)
        return result
    }

    private fun setCanvasBitmapDensity(inBitmap: Bitmap, outBitmap: Bitmap) {
        outBitmap.density = inBitmap.density
    }
}
