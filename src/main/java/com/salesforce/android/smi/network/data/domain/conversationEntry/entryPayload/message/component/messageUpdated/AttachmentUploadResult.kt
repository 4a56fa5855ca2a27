/*
 * Models the outcome of an attachment upload as one of three cases: Completed, Pending or Error.
 * Each case reports a fixed resultType through a getter rather than a constructor value.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonClass
import java.util.UUID

sealed interface AttachmentUploadResult {
    val resultType: AttachmentUploadResultType

    @JsonClass(generateAdapter = true)
    class Completed(
        val attachmentId: String? = null,
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType
            get() = AttachmentUploadResultType.CompletedAttachmentUploadResult
    }

    /**
     * Each Pending built without a referenceId gets its own fresh random UUID.
     */
    @JsonClass(generateAdapter = true)
    class Pending(
        val referenceId: UUID = UUID.randomUUID(),
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType
            get() = AttachmentUploadResultType.PendingAttachmentUploadResult
    }

    /**
     * errorType has no default, so an Error cannot be built without one, while errorMessage may be
     * left null.
     */
    @JsonClass(generateAdapter = true)
    class Error(
        val errorMessage: String? = null,
        val errorType: AttachmentUploadErrorType,
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType
            get() = AttachmentUploadResultType.ErrorAttachmentUploadResult
    }
}
