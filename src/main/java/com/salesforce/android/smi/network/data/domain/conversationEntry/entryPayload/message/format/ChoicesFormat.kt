package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed interface ChoicesFormat : MessageFormat {

    enum class ChoicesFormatType : MessageFormat.FormatType {
        Buttons,
        QuickReplies,
        Carousel,
        ExperienceType
    }

    data class ExperienceTypeFormat(
        val message: String?,
        val targetType: String,
        val targetProperty: String?,
        val sourceType: String,
        val sourceProperty: String?,
        val optionType: String?,
        val entries: List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem> = emptyList()
    ) : ChoicesFormat {
        override val formatType: MessageFormat.FormatType get() = ChoicesFormatType.ExperienceType
    }
}
