/*
 * Copies a domain ConversationAction into a DatabaseConversationAction field by field. Only the
 * six scalar fields go into the result; performer and payload are not part of it.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction

fun ConversationAction.toEntity() = DatabaseConversationAction(
    actionId = this.actionId,
    actionType = this.actionType,
    conversationId = this.conversationId,
    conversationEntryIdentifier = this.conversationEntryIdentifier,
    actionInitiatedAt = this.actionInitiatedAt,
    serverReceivedTimestamp = this.serverReceivedTimestamp
)
