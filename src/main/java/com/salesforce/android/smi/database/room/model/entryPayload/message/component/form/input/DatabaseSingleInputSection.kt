/*
 * Converts form input sections between the network domain model and Room rows, and reads them back
 * with their input attached. A section is saved as one row whose generated id is the key the input
 * tables point to through parentSectionId. DatabaseSingleInputSectionWithRelated loads that row
 * with up to three related inputs, and toModel picks one of them to rebuild the domain section.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import androidx.room.Relation
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.Embedded
import androidx.room.ColumnInfo
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Only the parent link and the navigation fields are written here, with id left at 0 so Room
 * generates it on insert.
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
            // The order sets precedence: a select input wins over a date picker, and a date picker
            // over a text input. If no input row exists, the result is null rather than a section.
            val input = selectInput?.toModel() ?: datePickerInput?.toModel() ?: textInput?.toModel()
            input?.let { InputSection.SingleInputSection(it, base.nextSectionInputId, base.submitForm) }
        }
    }

/**
 * One section of a form; its input is stored in one of the input tables under [id].
 */
@Entity
data class DatabaseSingleInputSection(
    @ColumnInfo(name = "parentEntryId") val parentFormId: String,
    val nextSectionInputId: String?,
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)

data class DatabaseSingleInputSectionWithRelated(
    @Embedded
    val base: DatabaseSingleInputSection,
    @Relation(parentColumn = "id", entityColumn = "parentSectionId", entity = DatabaseInput.DatabaseSelectInput::class)
    val selectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?,
    @Relation(parentColumn = "id", entityColumn = "parentSectionId")
    val datePickerInput: DatabaseInput.DatabaseDatePickerInput?,
    @Relation(parentColumn = "id", entityColumn = "parentSectionId")
    val textInput: DatabaseInput.DatabaseTextInput?,
)
