/*
 * Reads a remote image's pixel width and height without downloading the whole file. probe moves
 * the work to the IO dispatcher under a five-second cap. probeBlocking sends an HTTP GET for the
 * first 64 KiB and lets BitmapFactory read only the header bounds. Non-HTTP URLs, missing streams,
 * unreadable headers, exceptions inside the request and timeouts all come back as null instead of
 * throwing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.gallery.variation

import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal object ImageSizeProbe {
    // Android-only: implementation uses java.net.HttpURLConnection + BitmapFactory.
    private const val TAG = "ImageSizeProbe"

    private const val TIMEOUT_MS = 5_000L

    // Number of leading bytes requested from the server.
    private const val PROBE_BYTES = 64 * 1024

    // Debug logging hook; does nothing.
    private inline fun logDebug(msg: () -> String) {
    }

    suspend fun probe(imageUrl: String): ImageSize? =
        withContext(Dispatchers.IO) {
            // When the five seconds run out, the result is null, so a slow server looks the same
            // to callers as an unreadable image.
            withTimeoutOrNull(TIMEOUT_MS.milliseconds) {
                probeBlocking(imageUrl)
            }
        }

    private fun probeBlocking(url: String): ImageSize? {
        val conn = URL(url).openConnection() as? HttpURLConnection ?: return null
        return try {
            conn.requestMethod = "GET"
            conn.connectTimeout = TIMEOUT_MS.toInt()
            conn.readTimeout = TIMEOUT_MS.toInt()

            // Request only the beginning of the file.
            conn.setRequestProperty("Range", "bytes=0-${PROBE_BYTES - 1}")
            conn.connect()

            val code = conn.responseCode

            // Both 206 Partial Content and a plain 200 from a server that ignores Range count as
            // success. Other codes still feed the error body to the decoder.
            val stream: InputStream? = if (code in 200..299) conn.inputStream else conn.errorStream
            if (stream == null) return null

            return stream.use { input ->
                val opts =
                    BitmapFactory.Options().apply {
                        // With this flag, decodeStream allocates no bitmap and only fills outWidth
                        // and outHeight.
                        inJustDecodeBounds = true
                    }

                // Reads only the image bounds, not the pixel data.
                BitmapFactory.decodeStream(input, null, opts)

                val w = opts.outWidth
                val h = opts.outHeight
                // If the bytes hold no parseable header, for example because they were truncated,
                // the bounds stay at -1 and this branch returns null.
                if (w <= 0 || h <= 0) {
                    null
                } else {
                    ImageSize(w, h)
                }
            }
        } catch (t: Throwable) {
            null
        } finally {
            // Wrapped so that a failing disconnect cannot replace the value already being
            // returned.
            runCatching { conn.disconnect() }
        }
    }
}
