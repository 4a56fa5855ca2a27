/*
 * Converts streaming tokens from the network model into the single database entity and back.
 * toEntity flattens either token variant into one flat record, filling text only for text-format
 * message tokens and the validation result only for validation tokens. toModel picks the variant
 * from tokenType and needs the matching field. The list form then drops unrebuildable entries and
 * orders the rest.
 */
@file:JvmName("DatabaseStreamingTokenKt")

package com.salesforce.android.smi.database.room.model.entryPayload.streamingToken

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType

/**
 * A message token whose format is not StreamingTextFormat is stored with null text, so toModel
 * later returns null for it.
 */
fun StreamingToken.toEntity(): DatabaseStreamingToken {
    return DatabaseStreamingToken(
        tokenType = tokenType,
        sequenceNumber = sequenceNumber,
        timestamp = timestamp,
        targetMessageIdentifier = targetMessageIdentifier,
        batchNumber = batchNumber,
        turnId = turnId,
        text = (this as? StreamingToken.MessageStreamingToken)?.token?.let { format ->
            (format as? StreamingTokenMessageFormat.StreamingTextFormat)?.text
        },
        streamingTokenValidationResult = (this as? StreamingToken.StreamingTokenValidation)?.result
    )
}

fun DatabaseStreamingToken.toModel(): StreamingToken? {
    return when (tokenType) {
        StreamingTokenType.MessageStreamingToken -> {
            // Without text there is nothing to wrap in StreamingTextFormat, so the token yields
            // null instead of an empty message.
            text?.let { streamingTokenPayloadString ->
                StreamingToken.MessageStreamingToken(
                    sequenceNumber = sequenceNumber,
                    timestamp = timestamp,
                    targetMessageIdentifier = targetMessageIdentifier,
                    batchNumber = batchNumber,
                    turnId = turnId,
                    token = StreamingTokenMessageFormat.StreamingTextFormat(streamingTokenPayloadString)
                )
            }
        }
        StreamingTokenType.StreamingTokenValidation -> {
            // A validation entity stored without a result cannot be rebuilt and yields null.
            streamingTokenValidationResult?.let {
                StreamingToken.StreamingTokenValidation(
                    sequenceNumber = sequenceNumber,
                    timestamp = timestamp,
                    targetMessageIdentifier = targetMessageIdentifier,
                    batchNumber = batchNumber,
                    turnId = turnId,
                    result = it
                )
            }
        }
    }
}

fun List<DatabaseStreamingToken>.toModel(): List<StreamingToken> {
    // Nulls are removed before sorting, and tokens come out highest sequenceNumber first: entities
    // numbered 1, 3, 2 become 3, 2, 1.
    return mapNotNull {
        it.toModel()
    }.sortedByDescending { streamingToken ->
        streamingToken.sequenceNumber
    }
}
