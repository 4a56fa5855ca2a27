/*
 * Converts Value.StructuredValue to and from a JSON object whose "value" key holds a nested
 * object. That nested object is handled by a Map<String, Any> adapter obtained from Moshi at
 * construction, so its contents are kept as loose values rather than typed fields. Unknown sibling
 * keys are skipped on read, and only "value" is written.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @see [Value.StructuredValue]
 *
 * @suppress
 */
class Value_StructuredValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value.StructuredValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    /**
     * With Moshi's default adapter for Any, nested objects come back as maps, arrays as lists and
     * every number as Double, so {"n": 1} reads as n = 1.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "value")

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(43)
        builder.append("GeneratedJsonAdapter(").append("Value.StructuredValue").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): Value.StructuredValue {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var _value__: Map<String, Any>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A JSON null under "value" throws, while an empty object {} is accepted as an
                    // empty map.
                    _value__ =
                        mapOfStringAnyAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull("value__", "value", _reader)
                }
            }
        }
        _reader.endObject()
        return Value.StructuredValue(
            value = _value__
                ?: throw Util.missingProperty("value__", "value", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value.StructuredValue?) {
        var _writer: JsonWriter = writer
        // Null throws, and nullSafe() is the route for writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("value")
        mapOfStringAnyAdapter.toJson(_writer, value_.value)
        _writer.endObject()
    }
}
