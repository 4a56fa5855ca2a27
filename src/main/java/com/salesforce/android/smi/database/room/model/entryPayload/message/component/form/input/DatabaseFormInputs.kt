/*
 * Maps a form message's format to and from one Room row keyed by the entry id, with a type column
 * that decides which format is rebuilt on read. Plain input forms keep only their title and
 * message text here and get their sections back through the relation in
 * DatabaseFormInputsWithRelated. Experience-type forms keep their inputs and confirmation text
 * inline and have no sections.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import androidx.room.Relation
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.Embedded
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

/**
 * Only the title text of each TitleItem is kept, so any title comes back as a DefaultTitleItem. An
 * experience-type form has no title, and a null message is stored as empty text.
 */
fun FormFormat.toEntity(parentEntryId: String) = when (this) {
    is FormFormat.InputsFormat -> DatabaseFormInputs(
        parentEntryId = parentEntryId,
        formTitle = formTitle.title,
        message = message.title,
        type = FormFormat.FormFormatType.Inputs,
    )

    is FormFormat.ExperienceTypeFormat -> DatabaseFormInputs(
        parentEntryId = parentEntryId,
        formTitle = "",
        message = message ?: "",
        inputs = inputs,
        confirmMessage = confirm?.message,
        type = FormFormat.FormFormatType.ExperienceType,
    )
}

/**
 * A null type, as on rows written without one, falls to the else branch and is read as an
 * InputsFormat.
 */
fun DatabaseFormInputsWithRelated.toModel(): FormFormat = when (base.type) {
    // Null stored inputs come back as an empty list, and a confirm section is rebuilt only when
    // confirmation text was stored.
    FormFormat.FormFormatType.ExperienceType -> FormFormat.ExperienceTypeFormat(
        message = base.message,
        inputs = base.inputs ?: emptyList(),
        confirm = base.confirmMessage?.let { ConfirmSection(it) },
    )

    else -> FormFormat.InputsFormat(
        formTitle = TitleItem.DefaultTitleItem(base.formTitle),
        message = TitleItem.DefaultTitleItem(base.message),
        sections = sections.mapNotNull { it.toModel() },
    )
}

/**
 * The head of a form message: its title and message, or for an experience-type form its inputs
 * and confirmation text.
 */
@Entity
data class DatabaseFormInputs(
    @PrimaryKey val parentEntryId: String,
    val formTitle: String,
    val message: String,
    val inputs: List<Map<String, Any?>>? = null,
    val confirmMessage: String? = null,
    val type: FormFormat.FormFormatType? = null,
)

/**
 * Sections are matched on parentEntryId, and any section whose toModel returns null is dropped
 * from the rebuilt form.
 */
data class DatabaseFormInputsWithRelated(
    @Embedded
    val base: DatabaseFormInputs,
    @Relation(parentColumn = "parentEntryId", entityColumn = "parentEntryId", entity = DatabaseSingleInputSection::class)
    val sections: List<DatabaseSingleInputSectionWithRelated>,
)
