package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The body of a query for the conversations of this client: at most [limit], optionally one
 * conversation, between the two timestamps.
 */
@JsonClass(generateAdapter = true)
data class QueryConversationsRequest(
    val limit: Int,
    val conversationId: UUID? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val channelAddressIdentifier: String? = null,
    val includeClosedConversations: Boolean = false,
    val useChannelAddressIdFromJWT: Boolean = false
)
