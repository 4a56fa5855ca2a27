/*
 * Saves form response values as Room rows and rebuilds them. A single value is flattened to text
 * plus its valueType, and Value.stringValueToResponseValue parses it back on read. Entries that
 * fail to parse are dropped from the result. A selected-options value stores no value text. Its
 * options live in DatabaseOptionItem rows whose parentId points at this row's generated id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import androidx.room.Relation
import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.Embedded
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

import java.util.logging.Logger

/**
 * Used only to warn when a value kind cannot be turned into stored text.
 */
private val logger = Logger.getLogger("DatabaseInputValue")

/**
 * Selected options are not written here. They reach this value only through DatabaseOptionItem
 * rows whose parentId equals this row's generated id.
 */
fun InputValue.toEntity(parentEntryId: String): DatabaseInputValue = when (this) {
    is InputValue.SelectedOptionsInputValue -> {
        DatabaseInputValue(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputValueId = inputId,
            inputValueLabel = inputlabel?.title,
            valueType = null,
            value = null,
        )
    }
    is InputValue.SingleInputValue -> {
        // The value type is kept beside the text so it can be parsed back. For example,
        // IntegerValue 5 is stored as "5" with its integer type.
        DatabaseInputValue(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputValueId = inputId,
            inputValueLabel = inputlabel?.title,
            valueType = value.valueType,
            value = value.toStringValue(),
        )
    }
}

/**
 * A null list gives an empty list, and each entry that maps to null is left out.
 */
fun List<DatabaseInputValueWithRelated>?.toModel() = this?.mapNotNull {
    when (it.base.inputValueType) {
        InputValue.InputValueType.SingleInputValue -> {
            // The stored text is parsed using the stored valueType, and a null result drops the
            // whole entry.
            val responseValue = it.base.toResponseValue()

            if (responseValue != null) {
                InputValue.SingleInputValue(
                    inputId = it.base.inputValueId,
                    inputlabel = it.base.inputValueLabel?.let { label -> TitleItem.DefaultTitleItem(label) },
                    value = responseValue,
                )
            } else {
                null
            }
        }

        // Only each option's id is restored, so titles and other option fields are not rebuilt.
        InputValue.InputValueType.SelectedOptionsInputValue -> InputValue.SelectedOptionsInputValue(
            inputId = it.base.inputValueId,
            inputlabel = it.base.inputValueLabel?.let { label -> TitleItem.DefaultTitleItem(label) },
            selectedOptions = it.selectedOptions.map { option ->
                OptionItem.SelectionsOptionItem(
                    optionId = option.optionId,
                )
            },
        )
    }
} ?: emptyList()

/**
 * Converts a typed [Value] to the String representation stored in [DatabaseInputValue.value].
 * List, structured and unknown values are not stored and return an empty string.
 */
private fun Value.toStringValue(): String = when (this) {
    is Value.TextValue -> textValue
    is Value.BooleanValue -> booleanValue.toString()
    is Value.IntegerValue -> integerValue.toString()
    is Value.DoubleValue -> doubleValue.toString()
    is Value.DateValue -> dateValue
    is Value.DateTimeValue -> dateTimeValue
    is Value.UrlValue -> urlValue.toString()
    is Value.ListValue -> {
        logger.warning("ListValue cannot be persisted as a form response string")
        ""
    }

    is Value.StructuredValue -> {
        logger.warning("StructuredValue cannot be persisted as a form response string")
        ""
    }

    is Value.UnknownValue -> {
        logger.warning("UnknownValue cannot be persisted as a form response string")
        ""
    }
}

/**
 * Passes both stored columns through unchanged, so the string form written by toStringValue must
 * be one the parser accepts.
 */
private fun DatabaseInputValue.toResponseValue(): Value? = Value.stringValueToResponseValue(value, valueType)

/**
 * One value of a form response; selected options are linked to it by [id].
 */
@Entity
data class DatabaseInputValue(
    val parentEntryId: String,
    val inputValueType: InputValue.InputValueType,
    val inputValueId: String,
    val inputValueLabel: String?,
    val valueType: Value.ValueType?,
    val value: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)

/**
 * Options are matched where their parentId equals this row's id.
 */
data class DatabaseInputValueWithRelated(
    @Embedded
    val base: DatabaseInputValue,
    @Relation(parentColumn = "id", entityColumn = "parentId")
    val selectedOptions: List<DatabaseOptionItem>,
)
