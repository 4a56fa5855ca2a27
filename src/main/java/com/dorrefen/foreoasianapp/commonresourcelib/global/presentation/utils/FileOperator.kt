/*
 * Copies the content behind a Uri into a picker_disk folder under the app cache so callers can
 * work with a plain File. copyUriToCache gets its name from getFileName, which reads the
 * provider's display name for content Uris and otherwise the last segment of the Uri path. When
 * neither yields a name, it falls back to a timestamped one. A file of the same name is
 * overwritten.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object FileOperator {
    fun copyUriToCache(context: Context, uri: Uri): File? {
        val fileName = getFileName(context, uri) ?: "temp_file_${System.currentTimeMillis()}"
        val cacheSubDir = File(context.cacheDir, "picker_disk")
        if (!cacheSubDir.exists()) {
            cacheSubDir.mkdirs()
        }
        // Keep only the last path segment so a provider-supplied name cannot leave the cache directory
        val tempFile = File(cacheSubDir, File(fileName).name)

        try {
            // A null stream skips the copy but still returns the path, while any exception during
            // opening or copying returns null.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) {
                        result = cursor.getString(displayNameIndex)
                    }
                }
            }
        }
        if (result == null) {
            result = uri.path?.substringAfterLast('/')
        }
        return result
    }
}
