/*
 * Kinds of conversation entry. Each value is the default entryType of exactly one EntryPayload
 * class, and CoreConversationEntry takes its entryType from the payload unless one is given.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class ConversationEntryType {
    Message,
    MessageUpdated,
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    SessionStatusChanged,
    StreamingToken,
    ConversationUpdated,
    ModalityConnection,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    ProgressIndicator,
    QueuePosition,
    DeliveryAcknowledgement,
    ReadAcknowledgement,
    CloseConversation,
    SessionContext,
    UnknownEntry
}
