/*
 * Moshi data class holding one non-nullable string, attachmentId, built from JSON.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AttachmentUploadResponse(
    val attachmentId: String
)
