/*
 * Groups a stored action with its performing participant and up to two optional payload rows,
 * feedback or unknown.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseConversationActionWithRelated(
    val action: DatabaseConversationAction,
    val performedBy: DatabaseParticipant,
    val feedbackPayload: DatabaseFeedbackPayload? = null,
    val unknownPayload: DatabaseUnknownActionPayload? = null
)
