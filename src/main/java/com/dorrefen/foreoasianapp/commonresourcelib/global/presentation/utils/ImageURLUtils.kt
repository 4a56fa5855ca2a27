/*
 * Downloads an image from a URL and returns it as Base64 text of a JPEG re-encoding.
 * getImageBase64FromURL passes the Bitmap from dowloadImageFromURL to convertBitmapToBase64. Any
 * URL, connection or decode error gives null. The network call blocks the calling thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

fun getImageBase64FromURL(url: String) : String? {
    return dowloadImageFromURL(url)?.run {
        convertBitmapToBase64(this)
    }
}

private fun convertBitmapToBase64(bitmap : Bitmap) : String {
    val outputStream = ByteArrayOutputStream()
    // Uses quality 70 out of 100, and Base64.DEFAULT wraps the output with line breaks.
    bitmap?.compress(Bitmap.CompressFormat.JPEG,70,outputStream)
    val imageByte = outputStream.toByteArray()
    return Base64.encodeToString(imageByte, Base64.DEFAULT)
}

private fun dowloadImageFromURL(imageUrl : String) : Bitmap? {
    val options: BitmapFactory.Options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    val assetCode = 0
    options.inSampleSize = assetCode
    return try {
        val url = URL(imageUrl)
        // Bounds-only decoding is switched off before decoding, so the full bitmap is returned,
        // and an inSampleSize below 1 is treated as 1.
        options.inJustDecodeBounds = false
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { BitmapFactory.decodeStream(it, null ,options) }
        } finally {
            connection.disconnect()
        }
    } catch (exception : Exception) {
        Log.e("getImage", exception.toString())
        null
    }
}
