/*
 * Models form messages: a structured form made of input sections with a title and a message, or an
 * experience-type form whose inputs stay raw maps. Each kind reports its kind through a
 * FormFormatType entry.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

sealed interface FormFormat : MessageFormat {

    /**
     * sections holds the form's content, with each SingleInputSection carrying a single input.
     */
    data class InputsFormat(
        val formTitle: TitleItem,
        val message: TitleItem,
        val sections: List<InputSection>
    ) : FormFormat {
        override val formatType: MessageFormat.FormatType get() = FormFormatType.Inputs
    }

    /**
     * The input maps keep their values as given, nulls included; confirm stays null when no
     * confirmation is sent.
     */
    data class ExperienceTypeFormat(
        val message: String?,
        val inputs: List<Map<String, Any?>>,
        val confirm: ConfirmSection? = null
    ) : FormFormat {
        override val formatType: MessageFormat.FormatType get() = FormFormatType.ExperienceType
    }

    enum class FormFormatType : MessageFormat.FormatType {
        Inputs,
        ExperienceType
    }
}
