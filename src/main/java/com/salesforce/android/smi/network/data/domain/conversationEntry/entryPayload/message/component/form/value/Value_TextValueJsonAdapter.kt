/*
 * Converts Value.TextValue to and from a JSON object with a single "textValue" string, using a
 * String adapter fetched from Moshi once at construction. fromJson keeps the last "textValue" in
 * the object and skips other keys, and toJson writes that key alone.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Value.TextValue]
 *
 * @suppress
 */
class Value_TextValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value.TextValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("textValue")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "textValue")

    override fun toString(): String {
        // Capacity 37 is the exact output length, 21 + 15 + 1 characters.
        val builder: StringBuilder = StringBuilder(37)
        builder.append("GeneratedJsonAdapter(").append("Value.TextValue").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): Value.TextValue {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var _textValue: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // An empty string is kept as is and only a JSON null throws, and Moshi's
                    // string reading also accepts a bare number such as 5 as "5".
                    _textValue =
                        stringAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull("textValue", "textValue", _reader)
                }
            }
        }
        _reader.endObject()
        // A missing "textValue" throws, so TextValue never gets a default.
        return Value.TextValue(
            textValue = _textValue
                ?: throw Util.missingProperty("textValue", "textValue", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value.TextValue?) {
        var _writer: JsonWriter = writer
        // Null input throws, so use nullSafe() for nullable writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("textValue")
        stringAdapter.toJson(_writer, value_.textValue)
        _writer.endObject()
    }
}
