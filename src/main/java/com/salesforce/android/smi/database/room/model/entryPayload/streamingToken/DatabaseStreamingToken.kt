package com.salesforce.android.smi.database.room.model.entryPayload.streamingToken

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.AbstractStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

/**
 * Flat form of both token kinds: text is set only for message tokens, and
 * streamingTokenValidationResult only for validation tokens. The other field stays null.
 */
data class DatabaseStreamingToken(

    /**
     * Streaming token type
     */
    override val tokenType: StreamingTokenType,

    /**
     * Individual token number
     */
    override val sequenceNumber: Int,

    /**
     * Timestamp of the token
     */
    override val timestamp: Long,

    /**
     * Identifier of the target conversation entry message to update with this token
     */
    override val targetMessageIdentifier: String,

    /**
     * Batch number for a batch of tokens
     */
    override val batchNumber: Int,

    /**
     * Identifier for the turn the token belongs to
     */
    override val turnId: String,

    /**
     * Text of a streaming text format message token
     */
    val text: String?,

    /**
     * Result of a streaming token validation
     */
    val streamingTokenValidationResult: StreamingTokenValidationResult?
) : AbstractStreamingToken {

    override fun toString(): String {
        val streamingTokenValidationResultString = streamingTokenValidationResult?.let { result ->
            "$result"
        } ?: ""
        // Omits timestamp, batchNumber, turnId and text. A validation result is appended straight
        // after the sequence number with no separator, and nothing is appended when it is null.
        return "targetMessageId: $targetMessageIdentifier, tokenType: $tokenType, sequenceNumber: $sequenceNumber$streamingTokenValidationResultString"
    }
}
