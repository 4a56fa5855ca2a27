package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import com.squareup.moshi.JsonClass

/**
 * Each operation exposes a fixed updateType that identifies its kind.
 */
sealed interface ConversationUpdateOperation {

    /**
     * Indicates the type of the update operation.
     */
    val updateType: ConversationUpdateType

    @JsonClass(generateAdapter = true)
    class ModalityUpdate(
        /**
         * A list of modalities associated with the update operation.
         */
        val activeModalities: List<Modality>,
        /**
         * Values indicating type of transition for the provided modalities.
         */
        val transitionType: ModalityTransitionType,
    ) : ConversationUpdateOperation {

        /**
         * This is a body property, not a constructor parameter, so the generated adapter neither
         * reads nor writes it.
         */
        override val updateType: ConversationUpdateType = ConversationUpdateType.ModalityUpdate
    }
}
