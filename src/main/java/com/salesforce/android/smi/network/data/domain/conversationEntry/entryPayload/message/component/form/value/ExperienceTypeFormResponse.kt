package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/**
 * The answer to an experience-type form: the values entered, one map per input.
 */
sealed interface ExperienceTypeFormResponse {
    data class ExperienceTypeFormResponseValues(
        val inputValues: List<Map<String, Any?>>
    ) : ExperienceTypeFormResponse
}
