/*
 * Reads and writes Value.BooleanValue as a JSON object with one required booleanValue key,
 * delegating the primitive conversion to Moshi's boolean adapter and ignoring any other keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Value_BooleanValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value.BooleanValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("booleanValue")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "booleanValue")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Value.BooleanValue").append(')')
    }

    override fun fromJson(reader: JsonReader): Value.BooleanValue {
        var booleanValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If booleanValue appears more than once, the last occurrence wins, because each match
            // overwrites the local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    booleanValue = booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails immediately, while an absent key is caught only
                    // after the object ends.
                    if (booleanValue == null) {
                        throw Util.unexpectedNull("booleanValue", "booleanValue", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches here with booleanValue still null and throws
        // missingProperty.
        return Value.BooleanValue(
            booleanValue = booleanValue ?: throw Util.missingProperty("booleanValue",
                "booleanValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Value.BooleanValue?) {
        // Null is refused rather than written; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("booleanValue")
        booleanAdapter.toJson(writer, value.booleanValue)
        writer.endObject()
    }
}
