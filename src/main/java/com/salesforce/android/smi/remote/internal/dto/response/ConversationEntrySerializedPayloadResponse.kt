/*
 * Models one entry of the service's entries listing and turns it into a domain ConversationEntry.
 * RestService.queryEntries calls toConversationEntry on each entry, passing the conversation id
 * that the entry itself lacks.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * One text entry of a conversation as the service lists it, with its sender.
 */
@JsonClass(generateAdapter = true)
internal data class ConversationEntrySerializedPayloadResponse(
    val entryId: String,
    val messageId: String? = null,
    val text: String,
    val senderRole: String,
    val senderSubject: String,
    val senderDisplayName: String,
    val timestamp: Long,
) {
    /**
     * Builds a sent text-message entry. senderRole must exactly match a ParticipantRoleType name,
     * because valueOf throws instead of falling back to Unknown as enumValueOf does. Without a
     * messageId, the entry id is used as the message id: entryId "e1" with no messageId gives
     * message id "e1". The entry id is also the payload's entryId and the entry's identifier.
     */
    fun toConversationEntry(conversationId: UUID): ConversationEntry = CoreConversationEntry(
        conversationId = conversationId,
        senderDisplayName = senderDisplayName,
        sender = CoreParticipant(
            subject = senderSubject,
            roleType = ParticipantRoleType.valueOf(senderRole),
            displayName = senderDisplayName,
        ),
        payload = EntryPayload.MessagePayload(
            entryId = entryId,
            message = Message.StaticContentMessage(messageId ?: entryId, format = StaticContentFormat.TextFormat(text)),
        ),
        identifier = entryId,
        timestamp = timestamp,
        status = ConversationEntryStatus.Sent,
    )
}
