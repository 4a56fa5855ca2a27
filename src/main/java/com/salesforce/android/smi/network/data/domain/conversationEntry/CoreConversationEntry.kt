package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * transcribedTimestamp is the time the service recorded the entry; null while it is only local.
 */
data class CoreConversationEntry(
    override val conversationId: UUID,
    override val senderDisplayName: String,
    override val sender: Participant,
    override val payload: EntryPayload,
    override val entryType: ConversationEntryType = payload.entryType,
    override val identifier: String,
    val transcribedTimestamp: Long? = null,
    override val timestamp: Long,
    override val status: ConversationEntryStatus = ConversationEntryStatus.Sending,
    override val error: NetworkError? = null,
    override val modality: Modality? = null,
    val actions: List<ConversationAction> = emptyList()
) : ConversationEntry
