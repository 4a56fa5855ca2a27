/*
 * Models each kind of event a server-sent event stream can yield as one sealed hierarchy, so a
 * when over ServerSentEvent can be exhaustive. Parsed actions and entries carry their event id,
 * unrecognised types keep their type string, and failures carry a message and an optional cause.
 */
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

sealed class ServerSentEvent {
    internal data class ConversationActionEvent(val eventId: String, val conversationAction: ConversationAction): ServerSentEvent()

    internal data class ConversationEntryEvent(val eventId: String, val conversationEntry: ConversationEntry): ServerSentEvent()

    internal class UnknownEvent(val type: String): ServerSentEvent()

    internal class Error(
        val message: String,
        val cause: Throwable? = null) : ServerSentEvent()

    /**
     * Connection lifecycle states are stateless singleton objects, so they can be compared by
     * identity.
     */
    sealed class Connection : ServerSentEvent() {
        object Open : Connection()
        object Ping : Connection()
        object Closed : Connection()
        object Connecting : Connection()
    }
}
