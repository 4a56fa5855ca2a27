package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

/**
 * Only the inputs response sets a result type and form title. The experience-type response stores
 * just its input values, and the result format stores only the parent id.
 */
fun FormResponseFormat.toEntity(parentEntryId: String): DatabaseFormResponse {
    return when (this) {
        is FormResponseFormat.InputsFormResponseFormat ->
            DatabaseFormResponse(parentFormId = parentEntryId, formResultType = FormResult.FormResultType.FormInputsResponse, formTitle = this.formTitle.title)
        is FormResponseFormat.ExperienceTypeResponseFormat -> {
            // Binding the response to a val lets the smart cast expose inputValues.
            when (val experienceTypeResponse = this.experienceTypeResponse) {
                is ExperienceTypeFormResponse.ExperienceTypeFormResponseValues -> DatabaseFormResponse(
                    parentFormId = parentEntryId,
                    experienceTypeResponse = experienceTypeResponse.inputValues
                )
            }
        }
        is FormResponseFormat.ResultFormResponseFormat -> DatabaseFormResponse(parentFormId = parentEntryId)
    }
}
