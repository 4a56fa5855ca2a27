/*
 * Maps an unknown action payload between its domain model and its Room row. The row's actionId
 * corresponds to the model's id.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload

/**
 * The model does not supply actionId here, so the caller passes the id of the owning action to
 * link the row.
 */
internal fun ConversationActionPayload.UnknownActionPayload.toEntity(actionId: String) : DatabaseUnknownActionPayload =
    DatabaseUnknownActionPayload(
        actionId = actionId,
        rawPayload = rawPayload,
    )

/**
 * The stored actionId becomes the model's id, and a null rawPayload stays null.
 */
internal fun DatabaseUnknownActionPayload.toModel() : ConversationActionPayload.UnknownActionPayload =
    ConversationActionPayload.UnknownActionPayload(
        id = actionId,
        rawPayload = rawPayload,
    )
