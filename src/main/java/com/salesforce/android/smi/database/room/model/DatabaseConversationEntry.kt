package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import java.util.UUID

/**
 * entryId defaults to transcriptedTimestamp as text when it is set, otherwise to identifier; for
 * example, 1700 gives "1700" and null gives identifier. The default is computed only at
 * construction, so copy() keeps the old entryId unless one is passed.
 */
data class DatabaseConversationEntry(
    val senderDisplayName: String,
    val conversationId: UUID,
    val identifier: String,
    val entryType: ConversationEntryType,
    val transcriptedTimestamp: Long?,
    val timestamp: Long,
    val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    val modality: Modality? = null,
    val error: DatabaseNetworkError? = null,
    val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    val isDirty: Boolean = true
)

/**
 * Maps an entry to its row, marked dirty unless told otherwise. A streaming-token entry takes its
 * target message's identifier, so its row shares a key with that message. It also gets a null
 * transcripted timestamp. The error is converted only when present.
 */
fun ConversationEntry.toEntity(isDirty: Boolean = true) = DatabaseConversationEntry(
    senderDisplayName = senderDisplayName,
    conversationId = conversationId,
    identifier = getTranscriptedIdentifier(),
    entryType = entryType,
    timestamp = timestamp,
    transcriptedTimestamp = getTranscriptedTimestamp(),
    status = status,
    modality = modality,
    error = error?.toEntity(),
    isDirty = isDirty,
)

/**
 * For a streaming token payload this is the token's target message identifier,
 * otherwise the entry's own [identifier].
 */
private fun ConversationEntry.getTranscriptedIdentifier() =
    when (val token = (payload as? EntryPayload.StreamingTokenPayload)?.streamingToken) {
        is StreamingToken.MessageStreamingToken -> token.targetMessageIdentifier
        is StreamingToken.StreamingTokenValidation -> token.targetMessageIdentifier
        else -> identifier
    }

/**
 * Null for a [EntryPayload.StreamingTokenPayload], otherwise the
 * [CoreConversationEntry.transcriptedTimestamp] when the entry is a [CoreConversationEntry].
 */
private fun ConversationEntry.getTranscriptedTimestamp() =
    if (payload is EntryPayload.StreamingTokenPayload) null else (this as? CoreConversationEntry)?.transcriptedTimestamp
