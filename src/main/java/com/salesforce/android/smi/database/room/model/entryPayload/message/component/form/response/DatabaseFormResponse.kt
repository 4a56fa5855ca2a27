/*
 * Stores the head of a form response message as one Room row per entry, then loads it together
 * with the input values, record results and errors that share its parentEntryId. toEntity decides
 * which columns to fill from the response format. DatabaseFormResponseWithRelated gathers the
 * related rows for reading back.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import androidx.room.Relation
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.Embedded
import androidx.room.ColumnInfo
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

fun FormResponseFormat.toEntity(parentEntryId: String): DatabaseFormResponse {
    // Each format fills different columns. Inputs responses set resultType to FormInputsResponse
    // and store the title. Experience-type responses keep only the raw input values. Result
    // responses store just the entry id and leave the rest null.
    return when (this) {
        is FormResponseFormat.InputsFormResponseFormat ->
            DatabaseFormResponse(parentFormId = parentEntryId, resultType = FormResult.FormResultType.FormInputsResponse, formTitle = this.formTitle.title)
        is FormResponseFormat.ExperienceTypeResponseFormat -> {
            // Binding the subject to a val lets the branch smart-cast it and read inputValues.
            when (val experienceTypeResponse = this.experienceTypeResponse) {
                is ExperienceTypeFormResponse.ExperienceTypeFormResponseValues -> DatabaseFormResponse(
                    parentFormId = parentEntryId,
                    inputValues = experienceTypeResponse.inputValues
                )
            }
        }
        is FormResponseFormat.ResultFormResponseFormat -> DatabaseFormResponse(parentFormId = parentEntryId)
    }
}

/**
 * The head of a form response message; its values, records or errors are stored under the same
 * entry id.
 */
@Entity
data class DatabaseFormResponse(
    @PrimaryKey @ColumnInfo(name = "parentEntryId") val parentFormId: String,
    val resultType: FormResult.FormResultType? = null,
    val formTitle: String? = null,
    val inputValues: List<Map<String, Any?>>? = null,
)

/**
 * All three relations join on parentEntryId rather than a generated id, so a related row is loaded
 * only if it was saved under the same entry id as the head row. inputs names DatabaseInputValue as
 * its entity so Room queries that table while returning the WithRelated type.
 */
data class DatabaseFormResponseWithRelated(
    @Embedded
    val base: DatabaseFormResponse,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId", entity = DatabaseInputValue::class)
    val inputs: List<DatabaseInputValueWithRelated>,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId")
    val records: List<DatabaseRecordResult>,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId")
    val errors: List<DatabaseFormError>,
)
