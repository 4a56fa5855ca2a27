package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface FormFormat : MessageFormat {

    enum class FormFormatType : MessageFormat.FormatType {
        Inputs,
        ExperienceType
    }
}
