/*
 * Models the reply to a choices message: either the options the user picked, as
 * SelectionsOptionItem values, or an experience-type answer. Each kind reports its kind through a
 * ChoicesResponseFormatType entry.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

sealed interface ChoicesResponseFormat : MessageFormat {

    data class ChoicesResponseSelectionsFormat(
        val selectedOptions: List<OptionItem.SelectionsOptionItem>
    ) : ChoicesResponseFormat {
        override val formatType: MessageFormat.FormatType get() = ChoicesResponseFormatType.Selections
    }

    /**
     * Shares its simple name with the ExperienceTypeFormat classes of other format families, so
     * refer to it qualified as ChoicesResponseFormat.ExperienceTypeFormat.
     */
    data class ExperienceTypeFormat(
        val experienceTypeResponse: ExperienceTypeChoicesResponse
    ) : ChoicesResponseFormat {
        override val formatType: MessageFormat.FormatType get() = ChoicesResponseFormatType.ExperienceType
    }

    enum class ChoicesResponseFormatType : MessageFormat.FormatType {
        Selections,
        ExperienceType
    }
}
