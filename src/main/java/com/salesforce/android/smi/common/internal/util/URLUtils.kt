package com.salesforce.android.smi.common.internal.util

import android.net.Uri

internal object URLUtils {

    /**
     * The url as a Uri, or null when it has no scheme to open it with.
     */
    fun getToUriOrNull(url: String?): Uri? =
        url?.let { Uri.parse(it) }?.takeIf { it.scheme != null }
}
