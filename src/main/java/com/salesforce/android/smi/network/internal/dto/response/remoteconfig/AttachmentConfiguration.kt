/*
 * Holds attachment settings: an endUserToAgent flag defaulting to true, allowed file types, and a
 * maximum file size and attachment count taken from companion constants.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentConfiguration(
    val endUserToAgent: Boolean = true,
    val allowedFileTypes: AllowedFileTypes = AllowedFileTypes(),
    val maxFileSize: Long = DEFAULT_MAX_FILE_SIZE,
    val maxAttachments: Int = DEFAULT_MAX_ATTACHMENTS,
) {
    companion object {
        const val DEFAULT_MAX_FILE_SIZE = 5242880L
        const val DEFAULT_MAX_ATTACHMENTS = 10
    }
}
