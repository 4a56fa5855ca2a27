/*
 * Request body for sending a static-content message with attachments. Moshi serializes it through
 * its generated adapter, which maps `content` to the JSON key staticContent.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SendAttachmentsMessageRequest(
    val id: String,
    @Json(name = "staticContent")
    val content: AttachmentsContentRequest,
    val messageType: String = MESSAGE_TYPE_STATIC_CONTENT,
    val inReplyToMessageId: String? = null,
    val channelAddressIdentifier: String? = null,
    val routingAttributes: Map<String, Any>? = null,
    val language: String? = null,
    val isNewMessagingSession: Boolean? = null,
) {
    companion object {
        /**
         * Default messageType. The adapter falls back to it when the JSON has no messageType key.
         */
        const val MESSAGE_TYPE_STATIC_CONTENT = "StaticContentMessage"
    }
}
