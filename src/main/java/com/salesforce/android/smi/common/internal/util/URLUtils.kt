package com.salesforce.android.smi.common.internal.util

import android.net.Uri

internal object URLUtils {

    /**
     * The url as a Uri, or null when it has no scheme to open it with.
     */
    val String?.toUriOrNull: Uri?
        get() = this?.let { Uri.parse(it) }?.takeIf { it.scheme != null }
}
