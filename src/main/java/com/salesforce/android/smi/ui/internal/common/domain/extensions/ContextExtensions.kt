package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * A copy of the content at [uri] in the app's cache, under the content's own file name; null when
 * it can't be read.
 */
internal fun Context.writeToFile(uri: Uri): File? = try {
    val displayName = runCatching {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    }.getOrNull()
    val name = (displayName ?: uri.lastPathSegment)?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
    val file = File(File(File(cacheDir, "smi_attachments"), UUID.randomUUID().toString()).apply { mkdirs() }, name)
    contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
        file
    }
} catch (e: IOException) {
    null
}
