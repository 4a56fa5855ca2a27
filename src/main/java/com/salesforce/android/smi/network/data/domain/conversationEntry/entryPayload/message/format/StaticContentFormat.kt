package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails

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

    data class TextFormat(
        val text: String,
        val citationContent: CitationContent? = null
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.Text
    }

    data class ExperienceTypeFormat(
        val message: String,
        val values: List<Map<String, Any>>
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.ExperienceType
    }

    data class ErrorMessageFormat(
        val title: String,
        val errorDetails: ErrorDetails
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.ErrorMessage
    }

    data class CancelActionFormat(
        val sequenceId: Int,
        val timestamp: Long
    ) : StaticContentFormat {
        override val formatType: MessageFormat.FormatType get() = StaticContentFormatType.CancelAction
    }
}
