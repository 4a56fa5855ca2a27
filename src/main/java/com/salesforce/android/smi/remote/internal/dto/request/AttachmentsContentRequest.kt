package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

/**
 * Network request DTO for sending attachments.
 *
 * @property attachmentIds List of attachment IDs contained within this request.
 * @property message Message content pertaining to this request.
 * @property formatType Message format types encoded as a string.
 */
@JsonClass(generateAdapter = true)
data class AttachmentsContentRequest(
        val attachmentIds: List<String>,
        val message: String? = null,
        val formatType: String = FORMAT_TYPE_ATTACHMENTS
) {

    companion object {

        /**
         * This is the default formatType, used when the key is absent from the JSON.
         */
        const val FORMAT_TYPE_ATTACHMENTS = "Attachments"
    }
}
