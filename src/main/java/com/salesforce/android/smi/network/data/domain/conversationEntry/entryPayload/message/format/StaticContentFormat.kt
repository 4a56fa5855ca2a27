package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface StaticContentFormat : MessageFormat {

    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text,
        Attachments,
        RichLink,
        WebView,
        ExperienceType,
        ErrorMessage,
        CancelAction
    }

    data class TextFormat(val text: String) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.Text
    }
}
