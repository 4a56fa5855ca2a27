/*
 * Converts Value.DoubleValue to and from a JSON object holding one "doubleValue" number,
 * delegating the number to a primitive double adapter fetched once from Moshi at construction.
 * Reading keeps the last matching key and skips all others, and writing emits exactly that one
 * key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Value.DoubleValue]
 *
 * @suppress
 */
class Value_DoubleValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value.DoubleValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doubleValue")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "doubleValue")

    override fun toString(): String {
        // Capacity 39 equals the appended text's length, 21 + 17 + 1 characters.
        val builder: StringBuilder = StringBuilder(39)
        builder.append("GeneratedJsonAdapter(").append("Value.DoubleValue").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): Value.DoubleValue {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var _doubleValue: Double? = null
        while (_reader.hasNext()) {
            // Index 0 means "doubleValue" and -1 means an unknown key, which is skipped together
            // with its value so the reader stays on the next name.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    _doubleValue =
                        doubleAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull(
                                "doubleValue",
                                "doubleValue",
                                _reader,
                            )
                }
            }
        }
        _reader.endObject()
        // An object lacking the key, such as {}, throws here rather than defaulting to 0.
        return Value.DoubleValue(
            doubleValue = _doubleValue
                ?: throw Util.missingProperty("doubleValue", "doubleValue", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value.DoubleValue?) {
        var _writer: JsonWriter = writer
        // Null input throws, so callers needing null must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("doubleValue")
        doubleAdapter.toJson(_writer, value_.doubleValue)
        _writer.endObject()
    }
}
