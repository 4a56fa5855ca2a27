package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface FormResponseFormat : MessageFormat {

    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs,
        Result,
        ExperienceType
    }
}
