package com.salesforce.android.smi.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.common.domain.extensions.senderWithDisplayName
import java.util.UUID

/**
 * Base interface for any entry rendered in the chat feed.
 */
public interface ChatFeedEntry {
    public val contentType: String
    public val keyId: String
    public val timestamp: Long

    public open class ConversationEntryModel(
        conversationEntry: ConversationEntry,
    ) : ConversationEntry by conversationEntry, ChatFeedEntry {
        /**
         * The enum constant name of the entry type, for example "Message".
         */
        public override val contentType: String = conversationEntry.entryType.name
        /**
         * Reuses the entry identifier, so two models built from the same entry get the same key.
         */
        public override val keyId: String = identifier

        /**
         * A flag which indicates whether or not the [ConversationEntryModel] is last in an un-broken
         * series flowing from the same sender. This field is intended to to be provided as
         * additional metadata to the ViewHolder, during binding, such that future decisions can be
         * made about how the entry is laid out on screen.
         */
        public var isLastInGroup: Boolean = true

        /**
         * A flag which indicates if the current [ConversationEntryModel] represents an outbound
         * message that was sent from the local user and towards a messaging agent.
         */
        public val isOutboundEntry: Boolean = conversationEntry.sender.isLocal

        /**
         * A flag which indicates if the current [ConversationEntryModel] represents an inbound
         * message that has been sent from a messaging agent and has not yet been read by the local
         * user.
         */
        public val isUnread: Boolean = isOutboundEntry.not() &&
                conversationEntry.status != ConversationEntryStatus.Read &&
                conversationEntry.entryType == ConversationEntryType.Message
    }

    /**
     * By default a QueuePosition entry becomes its own single entry, which makes the model active.
     * Any other type gets an empty list and is inactive.
     */
    public open class ProgressIndicatorModel(
        conversationEntry: ConversationEntry,
        entries: List<ConversationEntry> = if (conversationEntry.entryType == ConversationEntryType.QueuePosition) {
            listOf(conversationEntry)
        } else {
            emptyList()
        }
    ) : TypingIndicatorModel(conversationEntry, entries) {
        // Evaluated on every access against the delegated entryType.
        public val isTypingIndicatorEntry: Boolean
            get() = entryType == ConversationEntryType.TypingIndicator ||
                    entryType == ConversationEntryType.TypingStartedIndicator ||
                    entryType == ConversationEntryType.TypingStoppedIndicator
    }

    public open class TypingIndicatorModel(
        conversationEntry: ConversationEntry,
        entries: List<ConversationEntry>,
    ) : ConversationEntry by conversationEntry, ChatFeedEntry {
        public val entries: List<ConversationEntry> = entries
        public val isActive: Boolean = entries.isNotEmpty()
        public val participants: List<Participant> = entries.map { it.senderWithDisplayName }

        public override val contentType: String = entryType.name
        /**
         * Adding isActive gives the active and inactive states of one entry different keys, for
         * example "abc-true" and "abc-false".
         */
        public override val keyId: String = "$identifier-$isActive"
        public override val timestamp: Long = conversationEntry.timestamp
    }

    public open class DateBreakModel(
        public override val timestamp: Long,
    ) : ChatFeedEntry {
        public final override val contentType: String = "DateBreakHeader"
        /**
         * A random UUID is generated per instance, so two break models never share a key, even
         * with equal timestamps.
         */
        public override val keyId = "$contentType-${UUID.randomUUID()}"
    }

    public open class PreChatReceiptModel(
        public override val timestamp: Long,
    ) : ChatFeedEntry {
        public final override val contentType: String = "PreChatReceipt"
        /**
         * A random UUID is generated per instance, so recreating the receipt gives it a new key.
         */
        public override val keyId = "$contentType-${UUID.randomUUID()}"
    }
}
