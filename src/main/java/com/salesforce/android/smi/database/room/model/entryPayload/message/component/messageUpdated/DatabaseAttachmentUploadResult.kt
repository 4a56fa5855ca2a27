package com.salesforce.android.smi.database.room.model.entryPayload.message.component.messageUpdated

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

import java.util.UUID

data class DatabaseAttachmentUploadResult(
    val resultType: AttachmentUploadResultType,
    val referenceId: String? = null,
    val errorMessage: String? = null,
    val errorType: String? = null
) {
    /**
     * referenceId holds the Pending UUID as a string or the Completed attachmentId, and null for
     * any other subtype. The error fields are filled only for Error, with errorType stored by enum
     * name.
     */
    constructor(attachmentUploadResult: AttachmentUploadResult) : this(
        attachmentUploadResult.resultType,
        when (attachmentUploadResult) {
            is AttachmentUploadResult.Pending -> attachmentUploadResult.referenceId.toString()
            is AttachmentUploadResult.Completed -> attachmentUploadResult.attachmentId
            else -> null
        },
        (attachmentUploadResult as? AttachmentUploadResult.Error)?.errorMessage,
        (attachmentUploadResult as? AttachmentUploadResult.Error)?.errorType?.name
    )

    companion object {
        fun toDomainModel(databaseResult: DatabaseAttachmentUploadResult): AttachmentUploadResult {
            return when (databaseResult.resultType) {
                // For completed uploads, referenceId holds the attachment id written by the
                // constructor.
                AttachmentUploadResultType.CompletedAttachmentUploadResult -> AttachmentUploadResult.Completed(databaseResult.referenceId)
                AttachmentUploadResultType.PendingAttachmentUploadResult -> {
                    // A missing or malformed stored id falls back to a fresh random one
                    val referenceId = try {
                        databaseResult.referenceId?.let { UUID.fromString(it) } ?: UUID.randomUUID()
                    } catch (e: IllegalArgumentException) {
                        UUID.randomUUID()
                    }
                    AttachmentUploadResult.Pending(referenceId)
                }
                AttachmentUploadResultType.ErrorAttachmentUploadResult -> AttachmentUploadResult.Error(
                    databaseResult.errorMessage,
                    databaseResult.errorType?.let { AttachmentUploadErrorType.valueOf(it) } ?: AttachmentUploadErrorType.InternalServerError
                )
            }
        }
    }
}
