/*
 * Converts Value.IntegerValue to and from a JSON object holding one "integerValue" number, handing
 * the number to a primitive Int adapter obtained once from Moshi in the constructor. fromJson
 * walks every key, keeps the last "integerValue" it sees and discards the rest, while toJson
 * writes only that key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Value.IntegerValue]
 *
 * @suppress
 */
class Value_IntegerValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value.IntegerValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("integerValue")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "integerValue")

    override fun toString(): String {
        // Capacity 40 is the appended text's exact length, 21 + 18 + 1 characters.
        val builder: StringBuilder = StringBuilder(40)
        builder.append("GeneratedJsonAdapter(").append("Value.IntegerValue").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): Value.IntegerValue {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var _integerValue: Int? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // The Int adapter reads with nextInt, so a number with a fraction, such as
                    // 2.5, or one past Int range throws rather than being truncated, and an
                    // explicit JSON null throws too.
                    _integerValue =
                        intAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull(
                                "integerValue",
                                "integerValue",
                                _reader,
                            )
                }
            }
        }
        _reader.endObject()
        // A missing key throws here, so no IntegerValue is ever built with a default.
        return Value.IntegerValue(
            integerValue = _integerValue
                ?: throw Util.missingProperty("integerValue", "integerValue", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value.IntegerValue?) {
        var _writer: JsonWriter = writer
        // Null throws, and writing JSON null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("integerValue")
        intAdapter.toJson(_writer, value_.integerValue)
        _writer.endObject()
    }
}
