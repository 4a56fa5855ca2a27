package com.salesforce.android.smi.network.data.domain.conversationAction

import com.squareup.moshi.JsonClass

/**
 * Enum to hold action type definitions.
 */
@JsonClass(generateAdapter = false)
public enum class ConversationActionType {
    /**
     * Constant names are the JSON values, so renaming one changes the wire format.
     */
    DeliveryAck,
    ReadAck,
    Sdr,
    Reaction,
    Feedback,
    UnknownAction
}
