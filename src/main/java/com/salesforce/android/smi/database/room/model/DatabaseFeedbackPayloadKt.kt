/*
 * Maps feedback payloads between the network model and the stored row, keyed by action id.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload

/**
 * Null detail values are dropped before the non-null assertion, so {a=1, b=null} is stored as
 * {a=1}. The action id comes from the argument.
 */
internal fun ConversationActionPayload.FeedbackPayload.toEntity(actionId: String): DatabaseFeedbackPayload {
    return DatabaseFeedbackPayload(
        actionId = actionId,
        feedback = this.feedback,
        text = this.text,
        details = this.details?.filterValues { it != null }?.mapValues { it.value!! },
    )
}

/**
 * The action id becomes the payload id, and dropped null details do not return.
 */
internal fun DatabaseFeedbackPayload.toModel(): ConversationActionPayload.FeedbackPayload {
    return ConversationActionPayload.FeedbackPayload(
        id = this.actionId,
        feedback = this.feedback,
        text = this.text,
        details = this.details,
    )
}
