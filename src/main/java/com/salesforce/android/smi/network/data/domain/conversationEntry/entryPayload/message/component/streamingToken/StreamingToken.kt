/*
 * Models the two kinds of streaming token, a piece of message text or a verdict on the streamed
 * message; both carry the ordering fields of AbstractStreamingToken and report their kind through
 * a computed tokenType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

sealed interface StreamingToken : AbstractStreamingToken {

    /**
     * A token built without batchNumber or turnId gets -1 and "-1", so these values mean neither
     * was given.
     */
    data class MessageStreamingToken(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int = -1,
        override val turnId: String = "-1",
        val token: StreamingTokenMessageFormat
    ) : StreamingToken {
        override val tokenType: StreamingTokenType get() = StreamingTokenType.MessageStreamingToken
    }

    data class StreamingTokenValidation(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int = -1,
        override val turnId: String = "-1",
        val result: StreamingTokenValidationResult
    ) : StreamingToken {
        override val tokenType: StreamingTokenType get() = StreamingTokenType.StreamingTokenValidation
    }
}
