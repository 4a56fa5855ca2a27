/*
 * Holds one conversation action returned by a query, with its entry id, type, timing, payload and
 * performer; every property is non-null.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class from this annotation.
 */
@JsonClass(generateAdapter = true)
data class QueryConversationActionResponse(
    val id: String,
    val conversationEntryId: String,
    val actionType: ConversationActionType,
    val actionInitiatedAt: Long,
    val serverReceivedTimestamp: Long,
    val actionPayload: ConversationActionPayload,
    val performedBy: CoreParticipant,
)
