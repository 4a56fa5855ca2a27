/*
 * Describes a conversation through read-only properties: its participants, timestamps, latest
 * inbound and outbound entries, pre-chat data and modalities. Status is derived, not stored. A
 * non-null endedAt means Closed and anything else means Open, so this default getter never yields
 * Unknown.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * A conversation with the service; it is closed once it has ended.
 */
interface Conversation {
    val identifier: UUID
    val developerName: String
    val participants: List<Participant>
    val createdAt: Long?
    val endedAt: Long?
    val highWatermarkInboundConversationEntry: ConversationEntry?
    val highWatermarkOutboundConversationEntry: ConversationEntry?
    val preChatFormFields: List<PreChatField>
    val activeParticipants: List<Participant>
    val lastConversationActivity: ConversationEntry?
    val preChatSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
    val unreadMessagesCount: Int
    val availableModalities: List<Modality>
    val modalityTransitionType: ModalityTransitionType?
    val activeCoreModalities: List<Modality>
    val channelIdentifier: String

    /**
     * Example: endedAt = 1200 gives Closed. endedAt = null gives Open, even when createdAt is also
     * null.
     */
    val status: ConversationStatus
        get() = if (endedAt != null) ConversationStatus.Closed else ConversationStatus.Open
}
