package com.dorrefen.foreoasianapp.appresourcelib.gallery.variation

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Takes a square thumbnail of a video's first frame off the main thread and hands it to the
 * callback on the main thread; null when no frame can be read.
 */
object VideoFrameExtractor {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * [sourcePath], a local copy of the video, is read instead of [videoUrl] when given.
     * [heavyBlur] blurs the frame strongly, for a placeholder behind the video.
     */
    fun extract(
        context: Context,
        videoUrl: String,
        sourcePath: String? = null,
        size: Int,
        heavyBlur: Boolean = false,
        callback: (Bitmap?) -> Unit
    ): Future<*> = executor.submit {
        val frame = runCatching { readFrame(sourcePath ?: videoUrl) }.getOrNull()
        val thumbnail = frame?.let { ThumbnailUtils.extractThumbnail(it, size.coerceAtLeast(1), size.coerceAtLeast(1)) }
        val result = if (heavyBlur && thumbnail != null) blur(thumbnail) else thumbnail
        if (!Thread.currentThread().isInterrupted) {
            mainHandler.post { callback(result) }
        }
    }

    private fun readFrame(source: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, HashMap())
            } else {
                retriever.setDataSource(source)
            }
            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            runCatching { retriever.release() }
        }
    }

    // Shrinking to an eighth and scaling back with filtering smears the detail away.
    private fun blur(bitmap: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(bitmap, (bitmap.width / 8).coerceAtLeast(1), (bitmap.height / 8).coerceAtLeast(1), true)
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
