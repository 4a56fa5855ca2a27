package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface ChoicesFormat : MessageFormat {

    enum class ChoicesFormatType : MessageFormat.FormatType {
        Buttons,
        QuickReplies,
        Carousel,
        ExperienceType
    }
}
