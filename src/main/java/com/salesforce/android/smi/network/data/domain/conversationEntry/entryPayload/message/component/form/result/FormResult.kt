package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/**
 * What the server answers to a submitted form: the records it made, or the errors.
 */
sealed interface FormResult {
    val resultType: FormResultType

    enum class FormResultType {
        FormInputsResponse,
        FormRecordsResult,
        FormErrorResult
    }

    data class FormRecordsResult(val records: List<RecordResult>) : FormResult {
        override val resultType: FormResultType get() = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(val errors: List<FormError>) : FormResult {
        override val resultType: FormResultType get() = FormResultType.FormErrorResult
    }
}
