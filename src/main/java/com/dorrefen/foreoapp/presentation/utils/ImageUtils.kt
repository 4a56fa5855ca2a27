package com.dorrefen.foreoapp.presentation.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageUtils {

    /**
     * Reads the image file at [path] and gives it as a Base64 JPEG, or null when it can't be decoded.
     */
    fun bitmapToString(path: String): String? = encode(path, Base64.DEFAULT)

    /**
     * As [bitmapToString], in one line without breaks.
     */
    fun bitmapToString2(path: String): String? = encode(path, Base64.NO_WRAP)

    private fun encode(path: String, flags: Int): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), flags)
    }
}
