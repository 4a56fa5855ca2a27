/*
 * Moshi-serializable context that holds a nullable session id and session status for a
 * conversation.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoreConversationContextParamMap(
    override val sessionId: String?,
    override val sessionStatus: String?
) : ConversationContextParamMap
