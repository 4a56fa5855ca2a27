/*
 * Reads a video's width and height from a local file or a URL on background threads, and grabs a
 * thumbnail frame synchronously. getVideoWidthAndHeight tries the local file first and falls back
 * to the URL when the file is missing or yields a zero dimension. Both readers report through a
 * callback invoked on their own worker thread, so callers must post any UI work back themselves.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log
import com.dorrefen.common.utils.isFileExists
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Hashtable

/**
 * Throws rather than returning null, so callers always get a usable directory or an exception.
 */
fun Context.getExternalDir(type: String): File {
    val externalDir = getExternalFilesDir(type)
    if (externalDir == null) throw IllegalStateException("App has no external app specific directory.")
    return externalDir
}

fun File.getVideoWidthAndHeight(url: String, block: (Pair<Double, Double>) -> Unit) {
    if (isFileExists()) {
        getLocalVideoWidthAndHeight {
            // A zero in either dimension counts as failure; for example (1920.0, 0.0) sends the
            // lookup to the remote URL.
            if (it.first == 0.0 || it.second == 0.0) {
                url.getRemoteVideoWidthAndHeight(block)
            } else {
                block(it)
            }
        }
    } else {
        url.getRemoteVideoWidthAndHeight(block)
    }
}

fun String.getRemoteVideoWidthAndHeight(block: (Pair<Double, Double>) -> Unit) {
    Thread {
        val media = MediaMetadataRetriever()
        var videoWidth = 0.0
        var videoHeight = 0.0
        try {
            media.setDataSource(this, HashMap())
            videoWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toDouble() ?: 0.0
            videoHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toDouble() ?: 0.0
        } catch (e: Exception) {
            // Any extraction error is swallowed and reported to the callback as (0.0, 0.0) instead
            // of being thrown.
            e.printStackTrace()
            videoWidth = 0.0
            videoHeight = 0.0
        } finally {
            media.release()

            Log.i("VideoExtension-Remote", "视频宽：  $videoWidth")
            Log.i("VideoExtension-Remote", "视频高：  $videoHeight")
            // Calling the callback in finally means it fires exactly once per call, even after an
            // exception.
            block(Pair(videoWidth, videoHeight))
        }
    }.start()
}

fun File.getLocalVideoWidthAndHeight(block: (Pair<Double, Double>) -> Unit) {
    Thread {
        val media = MediaMetadataRetriever()
        var videoWidth = 0.0
        var videoHeight = 0.0
        try {
            FileInputStream(absolutePath).use { fis ->
                media.setDataSource(fis.fd)
            }
            videoWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toDouble() ?: 0.0
            videoHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            videoWidth = 0.0
            videoHeight = 0.0
        } finally {
            media.release()

            Log.i("VideoExtension-Local", "视频宽：  $videoWidth")
            Log.i("VideoExtension-Local", "视频高：  $videoHeight")
            // Same contract as the remote reader: runs on the worker thread and yields (0.0, 0.0)
            // on any failure.
            block(Pair(videoWidth, videoHeight))
        }
    }.start()
}

@Throws(IOException::class)
fun String.createVideoThumbnail(): Bitmap? {
    var bitmap: Bitmap? = null
    var retriever = MediaMetadataRetriever()
    try {
        // Strings with these schemes use the overload that takes a header map; any other string is
        // treated as a file path.
        if (this.startsWith("http://")
            || this.startsWith("https://")
            || this.startsWith("widevine://")
        ) {
            retriever.setDataSource(this, Hashtable<String, String>())
        } else {
            retriever.setDataSource(this)
        }
        // Takes the sync frame closest to time 0, which can be faster to decode than an exact
        // frame.
        bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (ex: java.lang.RuntimeException) {
        ex.printStackTrace()
    } finally {
        try {
            retriever.release()
        } catch (ex: java.lang.RuntimeException) {
            ex.printStackTrace()
        }
    }
    return bitmap
}
