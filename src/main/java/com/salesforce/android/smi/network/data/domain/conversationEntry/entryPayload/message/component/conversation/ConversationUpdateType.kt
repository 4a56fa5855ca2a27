/*
 * Names the kinds of conversation update; ModalityUpdate is the only constant.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation

@Suppress("EnumEntryName")
enum class ConversationUpdateType {
    ModalityUpdate,
}
