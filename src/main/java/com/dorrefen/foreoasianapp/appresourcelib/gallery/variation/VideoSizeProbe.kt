/*
 * Reads a remote video's width and height. probe moves to the IO dispatcher under a five-second
 * cap. probeBlocking tries the platform MediaMetadataRetriever first and calls
 * FFmpegMediaMetadataRetriever only when that returns null. Both helpers set the data source, read
 * the width and height metadata as strings, parse them, and release the retriever in finally. Each
 * helper returns null on a thrown exception or a non-positive size.
 */
package com.dorrefen.foreoasianapp.appresourcelib.gallery.variation

import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import wseemann.media.FFmpegMediaMetadataRetriever

internal object VideoSizeProbe {
    // Android-only: implementation uses android.media.MediaMetadataRetriever.
    private const val TAG = "VideoSizeProbe"

    private const val TIMEOUT_MS = 5_000L

    // Debug logging hook; does nothing.
    private inline fun logDebug(msg: () -> String) {
    }

    suspend fun probe(videoUrl: String): VideoSize? =
        withContext(Dispatchers.IO) {
            withTimeoutOrNull(TIMEOUT_MS.milliseconds) {
                probeBlocking(videoUrl)
            }
        }

    private fun probeBlocking(videoUrl: String): VideoSize? {
        // Try the platform retriever first.
        val direct = probeWithMediaMR(videoUrl)
        // A null here may come from an unreadable source or from missing dimension tags. Either
        // case sends the URL to FFmpeg.
        if (direct != null) return direct

        // Fall back to the FFmpeg retriever.
        return probeWithFFmpeg(videoUrl)
    }

    private fun probeWithMediaMR(videoUrl: String): VideoSize? {
        val mr = MediaMetadataRetriever()
        return try {
            try {
                // The early return inside this inner try still runs the outer finally, so the
                // retriever is released.
                mr.setDataSource(videoUrl)
            } catch (t: Throwable) {
                return null
            }

            // Missing or non-numeric metadata becomes 0, which the check below turns into null.
            val w = mr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val h = mr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0

            if (w <= 0 || h <= 0) {
                null
            } else {
                VideoSize(w, h)
            }
        } catch (t: Throwable) {
            null
        } finally {
            runCatching { mr.release() }
        }
    }

    private fun probeWithFFmpeg(videoUrl: String): VideoSize? {
        val fr = FFmpegMediaMetadataRetriever()
        return try {
            try {
                fr.setDataSource(videoUrl)
            } catch (t: Throwable) {
                return null
            }

            // This retriever takes plain string keys rather than the platform constants.
            val wStr = fr.extractMetadata("video_width")
            val hStr = fr.extractMetadata("video_height")
            val w = wStr?.toIntOrNull() ?: 0
            val h = hStr?.toIntOrNull() ?: 0

            if (w <= 0 || h <= 0) {
                null
            } else {
                VideoSize(w, h)
            }
        } catch (t: Throwable) {
            null
        } finally {
            // Release runs on every path, including the early return from a failed setDataSource.
            runCatching { fr.release() }
        }
    }
}
