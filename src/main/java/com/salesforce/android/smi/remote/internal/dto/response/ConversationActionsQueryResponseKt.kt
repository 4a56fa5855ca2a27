/*
 * Maps an action returned by a query onto CoreConversationAction, adding the caller's conversation
 * id and passing actionPayload through unchanged rather than decoding it.
 */
@file:JvmName("ConversationActionsQueryResponseKt")

package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationAction.CoreConversationAction
import java.util.UUID

internal fun QueryConversationActionResponse.toCoreConversationAction(conversationId: UUID): CoreConversationAction {
    return CoreConversationAction(
        id,
        actionType,
        conversationId,
        conversationEntryId,
        actionInitiatedAt,
        serverReceivedTimestamp,
        performedBy,
        actionPayload
    )
}
