/*
 * Fetches an image over an HttpURLConnection, decodes it into a Bitmap, then re-encodes it as JPEG
 * at quality 70 and returns Base64 text, whose DEFAULT flag inserts line breaks. Any failure to
 * connect or decode ends in a null result. The network read happens on the calling thread.
 */
@file:JvmName("ImageURLUtilsKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

fun getImageBase64FromURL(url: String): String? {
    val bitmap = dowloadImageFromURL(url)
    bitmap?.let {
       return convertBitmapToBase64(it)
    }

    return null
}

private fun convertBitmapToBase64(bitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)

    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

private fun dowloadImageFromURL(imageUrl: String): Bitmap? {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        inSampleSize = 0;
    }

    return try {
        val url = URL(imageUrl)
        // Decoding bounds only would make decodeStream return no bitmap, so this flag is cleared
        // before the stream is read.
        options.inJustDecodeBounds = false
        val con = url.openConnection() as HttpURLConnection
        try {
            con.inputStream.use { input -> BitmapFactory.decodeStream(input, null, options) }
        } finally {
            con.disconnect()
        }
    } catch (e: Exception) {
        Log.e("getImage", e.toString())
        null
    }
}
