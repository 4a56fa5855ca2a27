package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/**
 * The content of a message; each family of formats has its own enum of format types.
 */
sealed interface MessageFormat {
    val formatType: FormatType

    sealed interface FormatType
}
