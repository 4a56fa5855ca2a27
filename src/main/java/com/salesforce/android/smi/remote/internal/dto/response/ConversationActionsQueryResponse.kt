/*
 * Holds the list of actions decoded from a conversation-actions query response.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConversationActionsQueryResponse(
    val actions: List<QueryConversationActionResponse>
)
