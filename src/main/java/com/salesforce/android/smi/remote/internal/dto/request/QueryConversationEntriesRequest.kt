package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

/**
 * The body of a query for a conversation's entries: at most [limit], of the given entry types,
 * between the two timestamps, read in [direction].
 */
@JsonClass(generateAdapter = true)
data class QueryConversationEntriesRequest(
    val limit: Int,
    val entryTypeFilter: List<String>? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val direction: String
)
