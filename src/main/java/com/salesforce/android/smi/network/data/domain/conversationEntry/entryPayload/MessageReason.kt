/*
 * Values for MessagePayload.messageReason, which stays null unless one is given.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class MessageReason {
    AutomatedResponse,
    Consent
}
