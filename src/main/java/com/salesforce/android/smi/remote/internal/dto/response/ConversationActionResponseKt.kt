/*
 * Turns a parsed ConversationActionResponse into a CoreConversationAction, adding the caller's
 * conversation id and decoding the raw actionPayload string into a typed payload. Only Feedback
 * actions get a typed payload. Every other type, a null result or any parsing exception falls back
 * to UnknownActionPayload, which keeps the raw string.
 */
@file:JvmName("ConversationActionResponseKt")

package com.salesforce.android.smi.remote.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload_FeedbackPayloadJsonAdapter
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType
import com.salesforce.android.smi.network.data.domain.conversationAction.CoreConversationAction
import com.squareup.moshi.Moshi
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Used only to log payload decoding failures as warnings.
 */
private val logger = Logger.getLogger("ConversationActionResponse")

internal fun ConversationActionResponse.toCoreConversationAction(conversationId: UUID): CoreConversationAction {
    return CoreConversationAction(
            actionId = actionId,
            actionType = actionType,
            conversationId = conversationId,
            conversationEntryIdentifier = conversationEntryIdentifier,
            actionInitiatedAt = actionInitiatedAt,
            serverReceivedTimestamp = serverReceivedTimestamp,
            performedBy = performedBy,
            payload = deserializePayload()
    )
}

private fun ConversationActionResponse.deserializePayload(): ConversationActionPayload {
    return try {
        when (actionType) {
            // fromJson on a String parses actionPayload as JSON text; a null result, as from a
            // literal null payload, falls back to the unknown payload.
            ConversationActionType.Feedback -> feedbackAdapter.fromJson(actionPayload) ?: ConversationActionPayload.UnknownActionPayload(actionId, actionPayload)
            else -> ConversationActionPayload.UnknownActionPayload(actionId, actionPayload)
        }
    } catch (e: Exception) {
        // The exception is logged and swallowed, so a bad payload does not stop the action itself
        // from being converted.
        logger.log(Level.WARNING, "Failed to deserialize action payload", e)
        ConversationActionPayload.UnknownActionPayload(actionId, actionPayload)
    }
}

/**
 * Built from a default Moshi with no extra adapters registered, once when this file's class loads,
 * and shared by every call.
 */
private val feedbackAdapter = ConversationActionPayload_FeedbackPayloadJsonAdapter(Moshi.Builder().build())
