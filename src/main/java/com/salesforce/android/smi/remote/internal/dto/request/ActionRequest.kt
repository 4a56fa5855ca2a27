/*
 * Holds one action request aimed at a conversation entry. It carries its own id, the entry id, the
 * action type and the payload, all of them required and non-null.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionRequest(
    val id: String,
    val conversationEntryId: String,
    val actionType: ConversationActionType,
    val actionPayload: ConversationActionPayload
)
