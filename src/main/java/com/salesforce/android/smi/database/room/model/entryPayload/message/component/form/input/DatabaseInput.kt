/*
 * Converts each form input kind to a Room entity under its section's row id and back. Select
 * inputs and option pickers share the DatabaseSelectInput table. The stored inputType decides
 * which of the two is rebuilt, and option pickers are always saved with multipleSelection false. A
 * select input's option items are not written here. On read they come through the relation in
 * DatabaseSelectInputWithRelated and are rebuilt as title option items. Text and date inputs copy
 * their fields one to one. Only the text of each label is kept, so every label comes back as a
 * DefaultTitleItem.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import androidx.room.Relation
import androidx.room.Entity
import androidx.room.Embedded
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

// Extension function to convert a Input to a DatabaseInput
fun Input.toEntity(parentSectionId: Long): DatabaseInput {
    val input = this
    // Without an else branch this when must cover every Input subtype, so a new subtype needs its
    // own branch here and its own entity.
    return when (input) {
        is Input.SelectInput -> DatabaseInput.DatabaseSelectInput(
            parentSectionId = parentSectionId,
            id = input.id,
            label = input.label.title,
            hintText = input.hintText,
            required = input.required,
            multipleSelection = input.multipleSelection,
        )

        is Input.TextInput -> DatabaseInput.DatabaseTextInput(
            parentSectionId = parentSectionId,
            id = input.id,
            label = input.label.title,
            hintText = input.hintText,
            required = input.required,
            textInputType = input.textInputType,
            placeholder = input.placeholder,
            prefixText = input.prefixText,
            maximumCharacterCount = input.maximumCharacterCount,
            textContentType = input.textContentType,
            keyboardType = input.keyboardType,
        )

        is Input.OptionPickerInput -> DatabaseInput.DatabaseSelectInput(
            parentSectionId = parentSectionId,
            id = input.id,
            label = input.label.title,
            hintText = input.hintText,
            required = input.required,
            multipleSelection = false,
            selectedOptionIndex = input.selectedOptionIndex,
            inputType = Input.InputType.OptionPickerInput,
        )

        is Input.DatePickerInput -> DatabaseInput.DatabaseDatePickerInput(
            parentSectionId = parentSectionId,
            id = input.id,
            label = input.label.title,
            hintText = input.hintText,
            required = input.required,
            dateFormat = input.dateFormat,
            startDate = input.startDate,
            minimumDate = input.minimumDate,
            maximumDate = input.maximumDate,
        )
    }
}

/**
 * Only OptionPickerInput in inputType gives an option picker, which gets selectedOptionIndex back.
 * Any other value gives a SelectInput, which gets multipleSelection back instead.
 */
fun DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated.toModel(): Input = when (base.inputType) {
    Input.InputType.OptionPickerInput -> Input.OptionPickerInput(
        id = base.id,
        label = TitleItem.DefaultTitleItem(base.label),
        hintText = base.hintText,
        required = base.required,
        optionItems = optionItems.map {
            // Each option gets the section's row id as its parent id in text form, so a
            // parentSectionId of 42 gives the parentId "42".
            val parentId: String = base.parentSectionId.toString()
            // Stored option items are always restored as title option items
            when (OptionItem.TypedOptionItem.TitleOptionItem::class) {
                OptionItem.SelectionsOptionItem::class -> OptionItem.SelectionsOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    title = it.optionValue ?: it.title,
                )
                OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    values = it.experienceTypeValue?.firstOrNull() ?: emptyMap(),
                )
                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    title = it.title ?: "",
                )
                else -> OptionItem.TypedOptionItem.TitleOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    titleItem = TitleItem.DefaultTitleItem(it.title ?: ""),
                    optionValue = TitleItem.DefaultTitleItem(it.optionValue ?: it.title ?: ""),
                )
            } as OptionItem.TypedOptionItem.TitleOptionItem
        },
        selectedOptionIndex = base.selectedOptionIndex,
    )
    else -> Input.SelectInput(
        id = base.id,
        label = TitleItem.DefaultTitleItem(base.label),
        hintText = base.hintText,
        required = base.required,
        optionItems = optionItems.map {
            // As for option pickers, options here take the section's row id as their parent id,
            // not the input's id.
            val parentId: String = base.parentSectionId.toString()
            // Stored option items are always restored as title option items
            when (OptionItem.TypedOptionItem.TitleOptionItem::class) {
                OptionItem.SelectionsOptionItem::class -> OptionItem.SelectionsOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    title = it.optionValue ?: it.title,
                )
                OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    values = it.experienceTypeValue?.firstOrNull() ?: emptyMap(),
                )
                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    title = it.title ?: "",
                )
                else -> OptionItem.TypedOptionItem.TitleOptionItem(
                    optionId = it.optionId,
                    parentId = parentId,
                    titleItem = TitleItem.DefaultTitleItem(it.title ?: ""),
                    optionValue = TitleItem.DefaultTitleItem(it.optionValue ?: it.title ?: ""),
                )
            } as OptionItem.TypedOptionItem.TitleOptionItem
        },
        multipleSelection = base.multipleSelection,
    )
}

/**
 * Copies every field unchanged except the label, which is rewrapped as a DefaultTitleItem.
 */
fun DatabaseInput.DatabaseTextInput.toModel(): Input.TextInput = Input.TextInput(
    id = id,
    label = TitleItem.DefaultTitleItem(label),
    hintText = hintText,
    required = required,
    textInputType = textInputType,
    placeholder = placeholder,
    prefixText = prefixText,
    maximumCharacterCount = maximumCharacterCount,
    textContentType = textContentType,
    keyboardType = keyboardType,
)

/**
 * The date fields stay as the stored strings and are not parsed here, so their format is whatever
 * was saved.
 */
fun DatabaseInput.DatabaseDatePickerInput.toModel(): Input.DatePickerInput = Input.DatePickerInput(
    id = id,
    label = TitleItem.DefaultTitleItem(label),
    hintText = hintText,
    required = required,
    dateFormat = dateFormat,
    startDate = startDate,
    minimumDate = minimumDate,
    maximumDate = maximumDate,
)

/**
 * One input of a form section, stored under the section's row id; [inputType] tells the rows of
 * one table apart where two input kinds share it.
 */
sealed interface DatabaseInput {
    // Row id of the owning section. It is part of every entity's primary key and is the column
    // that option items are related on.
    val parentSectionId: Long
    // Unique only within one section: the key pairs it with parentSectionId, so two sections may
    // reuse the same id.
    val id: String
    // Holds only the text of the domain label's TitleItem.
    val label: String
    val hintText: String?
    val required: Boolean?
    val inputType: Input.InputType

    // Also stores option pickers; rows whose inputType keeps the default SelectInput are read back
    // as select inputs.
    @Entity(primaryKeys = ["id", "parentSectionId"])
    data class DatabaseSelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String?,
        override val required: Boolean?,
        val multipleSelection: Boolean,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : DatabaseInput {

        /**
         * Options are matched where their parentId equals this input's parentSectionId, so the
         * relation goes by section, not by input id.
         */
        data class DatabaseSelectInputWithRelated(
            @Embedded
            val base: DatabaseSelectInput,
            @Relation(parentColumn = "parentSectionId", entityColumn = "parentId")
            val optionItems: List<DatabaseOptionItem>,
        )
    }

    // Its three enum fields and the character limit are nullable, and a null is copied back
    // unchanged.
    @Entity(primaryKeys = ["id", "parentSectionId"])
    data class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String?,
        override val required: Boolean?,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String?,
        val prefixText: String?,
        val maximumCharacterCount: Int?,
        val textContentType: Input.TextInput.TextContentType?,
        val keyboardType: Input.TextInput.TextKeyboardType?,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : DatabaseInput

    // The start, minimum and maximum dates are kept as text in the given dateFormat.
    @Entity(primaryKeys = ["id", "parentSectionId"])
    data class DatabaseDatePickerInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String?,
        override val required: Boolean?,
        val dateFormat: String?,
        val startDate: String?,
        val minimumDate: String?,
        val maximumDate: String?,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : DatabaseInput
}
