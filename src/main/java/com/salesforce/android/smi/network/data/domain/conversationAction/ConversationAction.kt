package com.salesforce.android.smi.network.data.domain.conversationAction

import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * Represents an action that can be performed on a conversation.
 */
public interface ConversationAction {
    /**
     * action ID, a string representing the action being performed.
     */
    public val actionId: String

    /**
     * date and time indicating when the action started.
     */
    public val actionInitiatedAt: Long

    /**
     * date and time indicating when the action was serverReceived.
     */
    public val serverReceivedTimestamp: Long
    /**
     * The kind of action performed; each payload subtype also reports its own fixed type.
     */
    public val actionType: ConversationActionType
    public val payload: ConversationActionPayload
    public val performedBy: Participant
    public val conversationId: UUID
    /**
     * Identifier of the conversation entry the action applies to; kept as a String, unlike
     * conversationId.
     */
    public val conversationEntryIdentifier: String
}
