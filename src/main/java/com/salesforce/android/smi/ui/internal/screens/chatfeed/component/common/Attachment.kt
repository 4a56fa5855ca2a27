package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import android.net.Uri

/**
 * A file the user picked to send: where it is, its MIME type, and for one made in place its name
 * and contents.
 */
data class Attachment(
    val uri: Uri? = null,
    val mimeType: String? = null,
    val name: String? = uri?.lastPathSegment,
    val fileContents: ByteArray? = null,
)
