/*
 * Reads and writes NamedValue as a JSON object with keys name and value, both required and
 * non-null. The value is passed to whatever adapter Moshi supplies for the polymorphic Value type.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [NamedValue].
 */
class NamedValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NamedValue>() {

    private val options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val valueAdapter: JsonAdapter<Value> = moshi.adapter(Value::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): NamedValue {
        var nameValue: String? = null
        var valueValue: Value? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for any other key; that key's name
            // and value are skipped, so extra fields don't break parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, while a key left out entirely
                // reaches the missingProperty checks below.
                0 -> nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> valueValue = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the later value wins, because each read overwrites the local.
        return NamedValue(
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
            value = valueValue ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NamedValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity 32 is exactly 21 + 10 + 1, the length of the built string.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NamedValue").append(')')
    }
}
