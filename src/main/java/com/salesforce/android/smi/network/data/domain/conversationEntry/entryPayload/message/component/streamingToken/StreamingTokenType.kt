/*
 * Tells the two kinds of streaming token apart, one per class.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

enum class StreamingTokenType {
    MessageStreamingToken,
    StreamingTokenValidation
}
