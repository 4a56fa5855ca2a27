/*
 * Moshi data class for one conversation action. All seven fields are non-nullable, the two
 * timestamps are Long values and the payload is kept as a String. actionType and performedBy are
 * handled by whatever adapters Moshi has for those domain types.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConversationActionResponse(
        val conversationEntryIdentifier: String,
        val actionId: String,
        val actionType: ConversationActionType,
        val actionInitiatedAt: Long,
        val serverReceivedTimestamp: Long,
        val actionPayload: String,
        val performedBy: CoreParticipant
)
