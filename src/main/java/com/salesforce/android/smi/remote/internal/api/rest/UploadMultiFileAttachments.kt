/*
 * Uploads every attachment of an attachments message at the same time, each in its own child
 * coroutine of the caller's scope, and returns one result per attachment.
 */
package com.salesforce.android.smi.remote.internal.api.rest

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.uploadMultiFileAttachments(
    content: StaticContentFormat.AttachmentsFormat,
    service: RestService,
    entry: ConversationEntry,
    messageId: String,
): List<Result<String>> {
    // Each async starts right away, so the uploads run in parallel rather than one after another.
    val deferredList = content.attachments.map { attachment ->
        async { service.uploadOrReuseAttachment(attachment, entry, messageId) }
    }
    // Results come back in the same order as the attachments, and no attachments gives an empty
    // list.
    return deferredList.awaitAll()
}
