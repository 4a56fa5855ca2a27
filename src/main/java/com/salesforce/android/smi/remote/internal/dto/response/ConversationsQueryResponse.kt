/*
 * Holds the counts of open and closed conversations found, plus the conversations returned by a
 * query.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConversationsQueryResponse(
    val numOpenConversationsFound: Int,
    val numClosedConversationsFound: Int,
    val conversations: List<InternalCoreConversation>
)
