package com.dorrefen.foreoapp.presentation.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Takes the url string and return bitmap and convert it to Base64 String
 *
 * @param {url} to get bitmap from it
 * @return {base64} String
 */
fun getImageBase64FromURL(url: String): String? {
    // Any failure while downloading or decoding comes back as null here, so callers get null
    // rather than an exception.
    val bit = dowloadImageFromURL(url)
    return if (bit != null) {
        convertBitmapToBase64(bit)
    } else {
         null
    }

}

/**
 * Takes the bitmap and convert it to Base64 String
 * @param bitmap to convert
 * @return base64String
 *
 * There are flags to be attached for NO_WRAP,NO_PADDING,NO_CLOSE,URL_SAFE
 * */
private fun convertBitmapToBase64(bitmap: Bitmap): String {
    // JPEG at quality 70 is lossy and drops any alpha channel, so transparent areas do not
    // survive.
    val byteArrayOutputStream  =  ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG,70,byteArrayOutputStream)
    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
    // Base64.DEFAULT inserts a line break every 76 output characters; callers needing one unbroken
    // string must strip them or use NO_WRAP.
    return  Base64.encodeToString(byteArray,Base64.DEFAULT)

}
/**
 * Takes the url string and return bitmap
 *
 * @param {imageUrl} to get bitmap from it
 * @return Bitmap
 */
private fun dowloadImageFromURL(imageUrl:String): Bitmap? {
    var bmp: Bitmap? = null
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds =true
    options.inSampleSize=0
    try {
        // This opens a network connection and reads the whole stream, blocking the calling thread
        // until decoding ends.
        val url = URL(imageUrl)
        options.inJustDecodeBounds =false
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection

        try {
            connection.inputStream.use { input ->
                bmp = BitmapFactory.decodeStream(input,null,options)
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        // Malformed URLs, connection errors and decode errors all land here and leave bmp null.
        Log.e("getImage",e.toString())
    }

    return bmp
}
