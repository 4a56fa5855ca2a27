package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * One entry of a conversation: a message, or an event such as a participant joining.
 */
interface ConversationEntry {
    val conversationId: UUID
    val senderDisplayName: String
    val sender: Participant
    val payload: EntryPayload
    val entryType: ConversationEntryType
    val identifier: String
    val timestamp: Long
    val status: ConversationEntryStatus
    val error: NetworkError?
    val modality: Modality?
}

/** The message of a message entry, or null for any other payload. */
val ConversationEntry.message: Message?
    get() = (payload as? EntryPayload.MessagePayload)?.message

/** The token of a streaming entry, or null for any other payload. */
val ConversationEntry.streamingToken: StreamingToken?
    get() = (payload as? EntryPayload.StreamingTokenPayload)?.streamingToken
