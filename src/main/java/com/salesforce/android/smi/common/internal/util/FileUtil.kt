package com.salesforce.android.smi.common.internal.util

/**
 * MIME type helpers for attachments.
 */
internal object FileUtil {

    fun isPdf(mimeType: String?): Boolean = mimeType.equals("application/pdf", ignoreCase = true)

    /** The part before the slash, e.g. "image" for "image/png"; null without a type. */
    fun getParentMimeType(mimeType: String?): String? =
        mimeType?.substringBefore('/')?.takeIf { it.isNotEmpty() }
}
