/*
 * Lists the kinds of failure an attachment upload can report; AttachmentUploadResult.Error carries
 * one as its errorType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

enum class AttachmentUploadErrorType {
    StorageLimitExceeded,
    AttachmentTooLarge,
    AttachmentNotFound,
    AttachmentUploadNotEnabled,
    AttachmentUploadNotAllowed,
    InternalServerError,
    MaxFilesExceeded,
    RateLimited,
}
