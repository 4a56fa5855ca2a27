/*
 * The format of streamed message text; plain text is the only one.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

sealed interface StreamingTokenMessageFormat {

    data class StreamingTextFormat(val text: String) : StreamingTokenMessageFormat
}
