package com.salesforce.android.smi.core.events

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * What [com.salesforce.android.smi.core.CoreClient.events] reports.
 */
public sealed interface CoreEvent {
    /** An entry of a conversation arrived from the server or was sent from this device. */
    public data class ConversationEntryEvent(val conversationEntry: ConversationEntry) : CoreEvent
}
