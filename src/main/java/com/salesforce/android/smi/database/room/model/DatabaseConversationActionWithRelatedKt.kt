/*
 * Rebuilds a domain CoreConversationAction from a stored action joined with its participant and
 * payload rows. The action's scalar fields are copied directly. The performer is rebuilt as a
 * CoreParticipant, and the payload is taken from whichever payload row is present.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.CoreConversationAction
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

fun DatabaseConversationActionWithRelated.toModel(): ConversationAction {
    // Reads the performer's fields through a DatabaseParticipantWithRelated built around
    // performedBy.
    val participant = DatabaseParticipantWithRelated(participant = this.performedBy).participant
    // The stored role is turned back into a ParticipantRoleType with enumValueOf, and the
    // participant's last constructor argument is always null here.
    return CoreConversationAction(
        actionId = this.action.actionId,
        actionType = this.action.actionType,
        conversationId = this.action.conversationId,
        conversationEntryIdentifier = this.action.conversationEntryIdentifier,
        actionInitiatedAt = this.action.actionInitiatedAt,
        serverReceivedTimestamp = this.action.serverReceivedTimestamp,
        performedBy = CoreParticipant(
            participant.subject,
            participant.isLocal,
            participant.app,
            ParticipantRoleType.enumValueOf(participant.role),
            participant.context,
            participant.displayName,
            null
        ),
        payload = when {
            // Feedback takes precedence, so if both payload rows are set the unknown one is
            // ignored.
            this.feedbackPayload != null -> this.feedbackPayload.toModel()
            // With neither row present, the action still gets a payload: an UnknownActionPayload
            // built from an empty string.
            this.unknownPayload != null -> this.unknownPayload.toModel()
            else -> ConversationActionPayload.UnknownActionPayload("")
        }
    )
}
