package com.salesforce.android.smi.network.data.domain.conversationAction

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * Represents a Core specific action associated with a [conversationEntryIdentifier] within a given [conversationId].
 *
 * @property actionId Identifier of this action.
 * @property actionType The [ConversationActionType] of this action.
 * @property conversationId UUID of the conversation the Action is associated with.
 * @property conversationEntryIdentifier The unique identifier of the associated conversation entry.
 * @property actionInitiatedAt Indicates when this action was initiated.
 * @property serverReceivedTimestamp Represents when the conversationAction was received by the server.
 * @property performedBy Represents the participant who initiated this action.
 * @property payload The [ConversationActionPayload] payload.
 */
data class CoreConversationAction(
    override val actionId: String,
    override val actionType: ConversationActionType,
    override val conversationId: UUID,
    override val conversationEntryIdentifier: String,
    override val actionInitiatedAt: Long,
    override val serverReceivedTimestamp: Long,
    override val performedBy: CoreParticipant,
    override val payload: ConversationActionPayload,
) : ConversationAction
