/*
 * Gives Conversation a concrete, immutable implementation in which only identifier and
 * developerName are required. Every other property defaults to the state of a fresh conversation:
 * no participants or entries, zero unread messages, Messaging as the only available and active
 * modality, and a fixed default channel identifier. Because endedAt defaults to null, a
 * conversation built from the defaults reports status Open.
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
 * As a data class, a changed conversation is made with copy(); for example, copy(endedAt = t)
 * turns status to Closed. Equality compares all seventeen constructor properties.
 */
data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = emptyList(),
    override val createdAt: Long? = null,
    override val endedAt: Long? = null,
    override val highWatermarkInboundConversationEntry: ConversationEntry? = null,
    override val highWatermarkOutboundConversationEntry: ConversationEntry? = null,
    override val preChatFormFields: List<PreChatField> = emptyList(),
    override val activeParticipants: List<Participant> = emptyList(),
    override val lastConversationActivity: ConversationEntry? = null,
    override val preChatSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
    override val unreadMessagesCount: Int = 0,
    override val availableModalities: List<Modality> = listOf(Modality.Messaging),
    override val modalityTransitionType: ModalityTransitionType? = null,
    override val activeCoreModalities: List<Modality> = listOf(Modality.Messaging),
    override val channelIdentifier: String = "com.salesforce.inapp.channel.default"
) : Conversation
