package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * parentEntryId is stored as parentFormId, which ties the section row to its form.
 */
fun InputSection.toEntity(parentEntryId: String): DatabaseSingleInputSection {
    return when (this) {
        is InputSection.SingleInputSection -> DatabaseSingleInputSection(
            parentFormId = parentEntryId,
            nextSectionInputId = nextSectionInputId,
            submitForm = submitForm
        )
    }
}

fun DatabaseSingleInputSectionWithRelated.toModel() =
    when (base.sectionType) {
        InputSection.SectionType.SingleInputSection -> {
            // The first non-null related input wins, in the order select, date picker, then text.
            // With none present the section maps to null.
            val input = selectInput?.toModel() ?: datePickerInput?.toModel() ?: textInput?.toModel()
            input?.let { InputSection.SingleInputSection(it, base.nextSectionInputId, base.submitForm) }
        }
    }
