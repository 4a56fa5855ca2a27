/*
 * Request body that wraps the list of conversation actions to send.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SendConversationActionsRequest(
    val actions: List<ActionRequest>
)
