package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface ChoicesResponseFormat : MessageFormat {

    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        Selections,
        ExperienceType
    }
}
