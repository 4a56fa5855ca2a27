/*
 * Reads and writes Value.DateTimeValue as a JSON object with one required dateTimeValue string,
 * ignoring any other keys. The string is passed through unchanged, and nothing here checks that it
 * holds a valid date-time.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Value_DateTimeValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value.DateTimeValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dateTimeValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateTimeValue")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Value.DateTimeValue").append(')')
    }

    override fun fromJson(reader: JsonReader): Value.DateTimeValue {
        var dateTimeValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If dateTimeValue appears more than once, the last occurrence wins, because each
            // match overwrites the local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateTimeValue = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails immediately, while an absent key is caught only
                    // after the object ends.
                    if (dateTimeValue == null) {
                        throw Util.unexpectedNull("dateTimeValue", "dateTimeValue", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches here with dateTimeValue still null and throws
        // missingProperty.
        return Value.DateTimeValue(
            dateTimeValue = dateTimeValue ?: throw Util.missingProperty("dateTimeValue",
                "dateTimeValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Value.DateTimeValue?) {
        // Null is refused rather than written; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTimeValue")
        stringAdapter.toJson(writer, value.dateTimeValue)
        writer.endObject()
    }
}
