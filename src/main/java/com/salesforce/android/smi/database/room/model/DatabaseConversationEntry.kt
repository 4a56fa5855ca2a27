package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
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
