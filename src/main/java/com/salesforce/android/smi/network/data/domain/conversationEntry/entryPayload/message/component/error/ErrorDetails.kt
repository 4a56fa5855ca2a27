package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error

/**
 * The code of an error shown in the chat, with its messages in the order given.
 */
data class ErrorDetails(
    val errorCode: String,
    val errorMessages: List<String>
)
