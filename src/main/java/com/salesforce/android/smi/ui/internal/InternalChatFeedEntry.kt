package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.ChatFeedEntry

/**
 * How the chat feed shows a conversation entry: in a sender's bubble, as an automated (system)
 * line, or not at all.
 */
internal sealed class InternalChatFeedEntry(
    entry: ConversationEntry,
) : ChatFeedEntry.ConversationEntryModel(entry) {

    class ComposedEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)

    class AutomatedEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)

    class IgnoredEntryModel(entry: ConversationEntry) : InternalChatFeedEntry(entry)
}
