/*
 * Models the answer to an experience-type choices message: its only kind carries the selected
 * values as raw maps and reports its kind through responseType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType

/**
 * The answer to an experience-type choices message.
 */
sealed interface ExperienceTypeChoicesResponse {
    val responseType: ExperienceTypeResponseType

    enum class ExperienceTypeResponseType {
        ExperienceTypeChoicesResponseSelection
    }

    data class ExperienceTypeChoicesResponseSelection(
        val selectedValues: List<Map<String, Any>>
    ) : ExperienceTypeChoicesResponse {
        /**
         * Computed on each read rather than stored, so equality, hashing and copy depend only on
         * selectedValues.
         */
        override val responseType: ExperienceTypeResponseType
            get() = ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    }
}
