/*
 * Models what comes back about a form: the values the user entered, the result the server gave, or
 * an experience-type answer. Each kind reports its kind through a FormResponseFormatType entry.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse

sealed interface FormResponseFormat : MessageFormat {

    /**
     * inputValues holds one entry per answered input, each tied to its input by inputId; formTitle
     * names the form being answered.
     */
    data class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue>
    ) : FormResponseFormat {
        override val formatType: MessageFormat.FormatType get() = FormResponseFormatType.Inputs
    }

    /**
     * result holds either the records the server made or the errors it gave, as FormResult
     * defines.
     */
    data class ResultFormResponseFormat(
        val result: FormResult
    ) : FormResponseFormat {
        override val formatType: MessageFormat.FormatType get() = FormResponseFormatType.Result
    }

    data class ExperienceTypeResponseFormat(
        val experienceTypeResponse: ExperienceTypeFormResponse
    ) : FormResponseFormat {
        override val formatType: MessageFormat.FormatType get() = FormResponseFormatType.ExperienceType
    }

    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs,
        Result,
        ExperienceType
    }
}
