package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * A section of a form, shown one at a time.
 */
sealed interface InputSection {

    enum class SectionType {
        SingleInputSection
    }

    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = null
    ) : InputSection
}
