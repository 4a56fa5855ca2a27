/*
 * Moshi data class for an event made of a conversation UUID, a channel type string and one nested
 * action, all required.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class ConversationActionEventResponse(
        val conversationId: UUID,
        val channelType: String,
        val conversationAction: ConversationActionResponse
)
