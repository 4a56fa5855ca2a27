/*
 * Reads and writes Value.DateValue as a JSON object with one required dateValue string, ignoring
 * any other keys. The string is kept exactly as read, and no date parsing or format check happens
 * here.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Value_DateValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value.DateValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dateValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateValue")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Value.DateValue").append(')')
    }

    override fun fromJson(reader: JsonReader): Value.DateValue {
        var dateValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If dateValue appears more than once, the last occurrence wins, because each match
            // overwrites the local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateValue = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails immediately, while an absent key is caught only
                    // after the object ends.
                    if (dateValue == null) {
                        throw Util.unexpectedNull("dateValue", "dateValue", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches here with dateValue still null and throws
        // missingProperty.
        return Value.DateValue(
            dateValue = dateValue ?: throw Util.missingProperty("dateValue", "dateValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Value.DateValue?) {
        // Null is refused rather than written; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateValue")
        stringAdapter.toJson(writer, value.dateValue)
        writer.endObject()
    }
}
