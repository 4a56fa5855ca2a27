/*
 * Holds one conversation action as stored in the database: its id, type, owning conversation,
 * referenced entry and two timestamps.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import java.util.UUID

data class DatabaseConversationAction(
    val actionId: String,
    val actionType: ConversationActionType,
    val conversationId: UUID,
    val conversationEntryIdentifier: String,
    val actionInitiatedAt: Long,
    val serverReceivedTimestamp: Long
)
