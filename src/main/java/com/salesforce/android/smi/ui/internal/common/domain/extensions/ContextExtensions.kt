package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * A copy of the content at [uri] in the app's cache, under the content's own file name; null when
 * it can't be read.
 */
internal fun Context.writeToFile(uri: Uri): File? = try {
    val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
    val file = File(File(cacheDir, "smi_attachments").apply { mkdirs() }, name)
    contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
        file
    }
} catch (e: IOException) {
    null
}
