/*
 * Models a typed form value as a sealed interface with one class per kind, each naming its kind
 * through a computed valueType. All kinds except UnknownValue get a Moshi-generated adapter, and
 * UnknownValue is a data object. The companion function rebuilds a value from a string together
 * with its ValueType.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A typed value of a form input or a form response.
 */
sealed interface Value {
    val valueType: ValueType

    /**
     * One entry per kind of value; Unknown pairs with UnknownValue, the only kind that carries no
     * payload.
     */
    enum class ValueType {
        TextValue,
        BooleanValue,
        IntegerValue,
        DoubleValue,
        DateValue,
        DateTimeValue,
        UrlValue,
        ListValue,
        StructuredValue,
        Unknown
    }

    @JsonClass(generateAdapter = true)
    data class TextValue(val textValue: String) : Value {
        override val valueType: ValueType get() = ValueType.TextValue
    }

    @JsonClass(generateAdapter = true)
    data class BooleanValue(val booleanValue: Boolean) : Value {
        override val valueType: ValueType get() = ValueType.BooleanValue
    }

    @JsonClass(generateAdapter = true)
    data class IntegerValue(val integerValue: Int) : Value {
        override val valueType: ValueType get() = ValueType.IntegerValue
    }

    @JsonClass(generateAdapter = true)
    data class DoubleValue(val doubleValue: Double) : Value {
        override val valueType: ValueType get() = ValueType.DoubleValue
    }

    @JsonClass(generateAdapter = true)
    data class DateValue(val dateValue: String) : Value {
        override val valueType: ValueType get() = ValueType.DateValue
    }

    @JsonClass(generateAdapter = true)
    data class DateTimeValue(val dateTimeValue: String) : Value {
        override val valueType: ValueType get() = ValueType.DateTimeValue
    }

    @JsonClass(generateAdapter = true)
    data class UrlValue(val urlValue: Uri) : Value {
        override val valueType: ValueType get() = ValueType.UrlValue
    }

    @JsonClass(generateAdapter = true)
    data class ListValue(val listValue: List<Value>) : Value {
        override val valueType: ValueType get() = ValueType.ListValue
    }

    /**
     * The map is read from and written to the JSON key named value.
     */
    @JsonClass(generateAdapter = true)
    data class StructuredValue(@Json(name = "value") val value: Map<String, Any>) : Value {
        override val valueType: ValueType get() = ValueType.StructuredValue
    }

    /**
     * Stands for a value whose kind is unknown or cannot be rebuilt from text; as a data object it
     * has exactly one instance.
     */
    data object UnknownValue : Value {
        override val valueType: ValueType get() = ValueType.Unknown
    }

    companion object {
        /**
         * Reads back a value stored as text with its type; null when either is missing.
         */
        fun stringValueToResponseValue(value: String?, valueType: ValueType?): Value? {
            // Missing text or missing type gives null rather than UnknownValue, so callers can
            // tell absence apart from an unsupported type.
            if (value == null || valueType == null) return null
            return when (valueType) {
                ValueType.TextValue -> TextValue(value)
                // Strict parsing accepts only exactly true or false: "true" gives
                // BooleanValue(true), while "True" or "yes" give null.
                ValueType.BooleanValue -> value.toBooleanStrictOrNull()?.let { BooleanValue(it) }
                // "12" gives IntegerValue(12); "1.5", or a number outside the Int range, gives
                // null instead of throwing.
                ValueType.IntegerValue -> value.toIntOrNull()?.let { IntegerValue(it) }
                ValueType.DoubleValue -> value.toDoubleOrNull()?.let { DoubleValue(it) }
                ValueType.DateValue -> DateValue(value)
                ValueType.DateTimeValue -> DateTimeValue(value)
                // The text goes to Uri.parse as it stands, with no check here that it forms a
                // usable address.
                ValueType.UrlValue -> UrlValue(Uri.parse(value))
                // Lists and maps cannot be rebuilt from one string here, so these kinds, like
                // Unknown, give UnknownValue rather than null.
                ValueType.ListValue, ValueType.StructuredValue, ValueType.Unknown -> UnknownValue
            }
        }
    }
}
