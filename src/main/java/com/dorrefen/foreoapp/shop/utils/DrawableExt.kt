/*
 * Draws a nullable Drawable into a new Bitmap, using the given size when both values are positive
 * and the drawable's intrinsic size otherwise. A null drawable gives null, and only fully opaque
 * drawables get the smaller RGB_565 format.
 */
package com.dorrefen.foreoapp.shop.utils

fun android.graphics.drawable.Drawable?.toBitmap(
    width: Int = 0,
    height: Int = 0
) : android.graphics.Bitmap? {
    return this@toBitmap?.let { drawable ->
        val bitmap = if (width > 0 && height > 0) {
            android.graphics.Bitmap.createBitmap(
                width,
                height,
                if (drawable.opacity != android.graphics.PixelFormat.OPAQUE) android.graphics.Bitmap.Config.ARGB_8888 else android.graphics.Bitmap.Config.RGB_565
            )
        } else {
            android.graphics.Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                if (drawable.opacity != android.graphics.PixelFormat.OPAQUE) android.graphics.Bitmap.Config.ARGB_8888 else android.graphics.Bitmap.Config.RGB_565
            )
        }
        val canvas = android.graphics.Canvas(bitmap)
        // The bounds match the bitmap, so a 24x24 drawable asked for at 48x48 is scaled to fill
        // it.
        drawable!!.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    }
}
