package com.salesforce.android.smi.network.data.domain.conversationAction

import com.squareup.moshi.JsonClass

/**
 * ConversationActionPayload serves as the base interface for actions performed on a conversation.
 */
public sealed interface ConversationActionPayload {
    /**
     * The [ConversationEntry] ID for which the action is performed.
     */
    public val id: String

    /**
     * The type of action performed on the ConversationEntry. This value should correspond to one of the sub-interfaces that implement the `ConversationActionPayload` interface.
     */
    public val actionType: ConversationActionType

    /**
     * Data model for the feedback action payload.
     * @property id The feedback ID.
     * @property feedback The [FeedbackType].
     * @property text An optional text comment from the user.
     * @property details An optional mapping with client-defined dynamic keys and values.
     */
    @JsonClass(generateAdapter = true)
    public data class FeedbackPayload(
        override val id: String,
        val feedback: FeedbackType,
        val text: String? = null,
        val details: Map<String, Any?>? = null
    ) : ConversationActionPayload {
        /**
         * Transient, so it is never read from or written to JSON; the generated adapter has no
         * "actionType" key and this value is always Feedback.
         */
        @Transient
        override val actionType: ConversationActionType = ConversationActionType.Feedback

        /**
         * A list of string values as feedback tags, read from the "tags" entry of [details].
         */
        public val tags: List<String>?
            get() {
                // Null when details is null, has no "tags" entry, or that entry is not a List; the
                // cast does not check element types.
                return details?.get("tags") as? List<String>
            }
    }

    /**
     * Placeholder data model to hold unknown action payloads.
     * @property rawPayload A dynamic message from the server as a [String].
     */
    @JsonClass(generateAdapter = true)
    public data class UnknownActionPayload(
        override val id: String,
        val rawPayload: String? = null
    ) : ConversationActionPayload {
        /**
         * Transient, so an unknown payload always reports UnknownAction whatever the incoming JSON
         * holds.
         */
        @Transient
        override val actionType: ConversationActionType = ConversationActionType.UnknownAction
    }
}
