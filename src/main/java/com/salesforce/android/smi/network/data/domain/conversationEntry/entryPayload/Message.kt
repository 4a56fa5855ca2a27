/*
 * Defines the kinds of message a message entry can hold, as a sealed interface with one data class
 * per content format. Each class stores its own messageId and typed format and exposes them
 * through the shared id and content getters. Callers can therefore read any message without
 * knowing its kind, and narrow content only when they need format-specific data.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * A message of a conversation entry; inReplyToMessageId names the message it answers.
 */
sealed interface Message {
    val id: String
    val inReplyToMessageId: String?
    val content: MessageFormat
    /**
     * Nothing ties this to inReplyToMessageId: both default to null, and either can be set without
     * the other.
     */
    val replyMessage: Message?

    enum class ConversationEntryMessageType {
        // The first five values match the data classes below by name. StreamingToken matches none
        // of them, since streaming tokens travel in EntryPayload.StreamingTokenPayload.
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage,
        StreamingToken
    }

    /**
     * format keeps the concrete StaticContentFormat, while content returns it widened to
     * MessageFormat. The other four classes follow the same pattern with their own format types.
     */
    data class StaticContentMessage(
        val messageId: String,
        override val inReplyToMessageId: String? = null,
        val format: StaticContentFormat,
        override val replyMessage: Message? = null
    ) : Message {
        override val id: String get() = messageId
        override val content: MessageFormat get() = format
    }

    data class ChoicesMessage(
        val messageId: String,
        override val inReplyToMessageId: String? = null,
        val format: ChoicesFormat,
        override val replyMessage: Message? = null
    ) : Message {
        override val id: String get() = messageId
        override val content: MessageFormat get() = format
    }

    data class ChoicesResponseMessage(
        val messageId: String,
        override val inReplyToMessageId: String? = null,
        val format: ChoicesResponseFormat,
        override val replyMessage: Message? = null
    ) : Message {
        override val id: String get() = messageId
        override val content: MessageFormat get() = format
    }

    data class FormMessage(
        val messageId: String,
        override val inReplyToMessageId: String? = null,
        val format: FormFormat,
        override val replyMessage: Message? = null
    ) : Message {
        override val id: String get() = messageId
        override val content: MessageFormat get() = format
    }

    data class FormResponseMessage(
        val messageId: String,
        override val inReplyToMessageId: String? = null,
        val format: FormResponseFormat,
        override val replyMessage: Message? = null
    ) : Message {
        override val id: String get() = messageId
        override val content: MessageFormat get() = format
    }
}
