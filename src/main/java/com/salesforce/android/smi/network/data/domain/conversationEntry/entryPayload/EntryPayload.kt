/*
 * Models every kind of payload a conversation entry can carry as a sealed set of data classes, so
 * a when over EntryPayload can be exhaustive. Each class exposes entryId and entryType. Most fix
 * entryType to one ConversationEntryType. The three Moshi-adapted classes instead read it from a
 * mutable serializableEntryType, which starts at their own type and can be reassigned after
 * construction. Classes whose constructor takes id return it as entryId through a getter.
 * MessagePayload delegates the Message interface to its wrapped message, so calls such as id or
 * content on the payload reach that message directly.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityConnection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * What a conversation entry carries; entryType tells which kind it is.
 */
sealed interface EntryPayload {
    val entryId: String
    val entryType: ConversationEntryType

    /**
     * Through "Message by message", a MessagePayload is itself a Message: id, inReplyToMessageId,
     * content and replyMessage all return the wrapped message's values. entryId is a separate
     * field and need not equal message.id.
     */
    data class MessagePayload(
        override val entryId: String,
        val message: Message,
        val messageReason: MessageReason? = null,
        val otherIdentifier: String? = null,
        val wasRevised: Boolean? = null
    ) : EntryPayload, Message by message {
        /**
         * Fixed to Message whatever subtype the wrapped message has.
         */
        override val entryType: ConversationEntryType get() = ConversationEntryType.Message
        /**
         * Returns the very same object as message; nothing is converted.
         */
        val abstractMessage: Message get() = message
    }

    /**
     * Unlike MessagePayload, this class does not delegate Message, so the new content is reachable
     * only through updatedMessage.
     */
    data class MessageUpdatedPayload(
        override val entryId: String,
        val updatedMessage: Message
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.MessageUpdated
    }

    /**
     * serializableEntryType is declared in the class body, so the data-class equals, hashCode,
     * toString and copy ignore it. Two payloads that differ only in entry type compare equal, and
     * copy() resets the field to ParticipantChanged.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantChangedPayload(
        val id: String,
        val entries: List<ParticipantChangedEntry>,
        val activeModalities: List<Modality>? = null,
    ) : EntryPayload {
        /** The entry type the service sent, written back when the payload is serialized. */
        var serializableEntryType: ConversationEntryType = ConversationEntryType.ParticipantChanged
        /**
         * Reads the var on every call, so a later assignment to serializableEntryType changes what
         * entryType reports.
         */
        override val entryType: ConversationEntryType get() = serializableEntryType
        override val entryId: String get() = id
    }

    /**
     * Same body-field rule as ParticipantChangedPayload: after copy(), serializableEntryType is
     * back to ConversationUpdated and must be set again if it differed.
     */
    @JsonClass(generateAdapter = true)
    data class ConversationUpdatedPayload(
        val id: String,
        val updates: List<ConversationUpdateOperation>,
        val updatedBy: CoreParticipant,
    ) : EntryPayload {
        /** The entry type the service sent, written back when the payload is serialized. */
        var serializableEntryType: ConversationEntryType = ConversationEntryType.ConversationUpdated
        override val entryType: ConversationEntryType get() = serializableEntryType
        override val entryId: String get() = id
    }

    /**
     * Here too, copy() resets serializableEntryType, this time to ModalityConnection.
     */
    @JsonClass(generateAdapter = true)
    data class ModalityConnectionPayload(
        val id: String,
        val modalityConnection: ModalityConnection,
    ) : EntryPayload {
        /** The entry type the service sent, written back when the payload is serialized. */
        var serializableEntryType: ConversationEntryType = ConversationEntryType.ModalityConnection
        override val entryType: ConversationEntryType get() = serializableEntryType
        override val entryId: String get() = id
    }

    /**
     * recordId and failureReason may be null; failureType, routingType and estimatedWaitTime must
     * be supplied.
     */
    data class RoutingResultPayload(
        val id: String,
        val recordId: String?,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String?,
        val estimatedWaitTime: EstimatedWaitTime
    ) : EntryPayload {
        /**
         * True only when isEWTRequested is exactly true. Any other value, including null if the
         * field allows it, gives false.
         */
        val isEwtAvailable: Boolean get() = estimatedWaitTime.isEWTRequested == true
        override val entryId: String get() = id
        override val entryType: ConversationEntryType get() = ConversationEntryType.RoutingResult
    }

    data class RoutingWorkResultPayload(
        val id: String,
        val workType: RoutingWorkType
    ) : EntryPayload {
        override val entryId: String get() = id
        override val entryType: ConversationEntryType get() = ConversationEntryType.RoutingWorkResult
    }

    /**
     * sessionStatusPrev, sessionEndTime and sessionEndedByRole default to null, so a payload for a
     * session that has only started needs just the first six fields.
     */
    data class SessionStatusChangedPayload(
        val id: String,
        val sessionId: String,
        val channelAddressIdentifier: String,
        val conversationId: UUID,
        val sessionStatus: SessionStatus,
        val sessionStartTime: Long,
        val sessionStatusPrev: SessionStatus? = null,
        val sessionEndTime: Long? = null,
        val sessionEndedByRole: String? = null
    ) : EntryPayload {
        override val entryId: String get() = id
        override val entryType: ConversationEntryType get() = ConversationEntryType.SessionStatusChanged
    }

    /**
     * entryList defaults to a one-element list holding streamingToken, built at construction. An
     * explicitly passed list replaces it, and that list need not contain streamingToken.
     */
    data class StreamingTokenPayload(
        override val entryId: String,
        val streamingToken: StreamingToken,
        val entryList: List<StreamingToken> = listOf(streamingToken)
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.StreamingToken
    }

    /**
     * This class and every payload class after it hold only entryId; all they convey is their
     * fixed entryType.
     */
    data class SessionContextPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.SessionContext
    }

    data class UnknownEntryPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.UnknownEntry
    }

    data class TypingIndicatorPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.TypingIndicator
    }

    data class TypingStartedIndicatorPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.TypingStartedIndicator
    }

    data class TypingStoppedIndicatorPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.TypingStoppedIndicator
    }

    data class ProgressIndicatorPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.ProgressIndicator
    }

    data class QueuePositionPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.QueuePosition
    }

    data class AcknowledgeDeliveryPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.DeliveryAcknowledgement
    }

    data class AcknowledgeReadPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.ReadAcknowledgement
    }

    data class CloseConversationPayload(
        override val entryId: String
    ) : EntryPayload {
        override val entryType: ConversationEntryType get() = ConversationEntryType.CloseConversation
    }
}
