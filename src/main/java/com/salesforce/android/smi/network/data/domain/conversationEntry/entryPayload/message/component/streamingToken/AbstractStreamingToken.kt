package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/**
 * A piece of a message that arrives while the message is still being written; tokens of one
 * message share its targetMessageIdentifier and are ordered by sequenceNumber.
 */
interface AbstractStreamingToken {
    val tokenType: StreamingTokenType
    val sequenceNumber: Int
    val timestamp: Long
    val targetMessageIdentifier: String
    val batchNumber: Int
    val turnId: String
}
