/*
 * Converts Value.ListValue to and from a JSON object whose "listValue" key holds an array. The
 * array goes through a List<Value> adapter built from Moshi at construction, which uses whatever
 * adapter Moshi supplies for each Value element. Other keys are skipped when reading, and writing
 * emits only "listValue".
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see [Value.ListValue]
 *
 * @suppress
 */
class Value_ListValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value.ListValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listValue")
    /**
     * Types.newParameterizedType is needed because List<Value> loses its element type at runtime,
     * and List::class alone would not tell Moshi to parse elements as Value.
     */
    private val listOfValueAdapter: JsonAdapter<List<Value>> =
        moshi.adapter<List<Value>>(Types.newParameterizedType(List::class.java, Value::class.java),
            emptySet(), "listValue")

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(37)
        builder.append("GeneratedJsonAdapter(").append("Value.ListValue").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): Value.ListValue {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var _listValue: List<Value>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // An empty array yields an empty list and passes, and only JSON null for the
                    // key throws.
                    _listValue =
                        listOfValueAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull("listValue", "listValue", _reader)
                }
            }
        }
        _reader.endObject()
        // An absent key throws instead of defaulting to an empty list.
        return Value.ListValue(
            listValue = _listValue
                ?: throw Util.missingProperty("listValue", "listValue", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value.ListValue?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("listValue")
        listOfValueAdapter.toJson(_writer, value_.listValue)
        _writer.endObject()
    }
}
