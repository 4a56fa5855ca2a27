/*
 * Delivery state of an entry; a new CoreConversationEntry defaults to Sending.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry

enum class ConversationEntryStatus {
    Sending,
    Sent,
    Delivered,
    Read,
    Error,
    PreconditionFailedError
}
