/*
 * Converts Value.UrlValue to and from a JSON object with one "urlValue" entry, delegating the Uri
 * conversion to an adapter taken from Moshi when this adapter is built. Moshi has no built-in Uri
 * adapter, so the Moshi passed in must have one registered or construction fails. Unknown keys are
 * skipped on read, and only "urlValue" is written.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Value.UrlValue]
 *
 * @suppress
 */
class Value_UrlValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Value.UrlValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("urlValue")
    private val uriAdapter: JsonAdapter<Uri> =
        moshi.adapter<Uri>(Uri::class.java, emptySet(), "urlValue")

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder(36)
        builder.append("GeneratedJsonAdapter(").append("Value.UrlValue").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): Value.UrlValue {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var _urlValue: Uri? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here, while how the text becomes a Uri, and what input it
                    // rejects, is left to the Uri adapter.
                    _urlValue =
                        uriAdapter.fromJson(_reader)
                            ?: throw Util.unexpectedNull("urlValue", "urlValue", _reader)
                }
            }
        }
        _reader.endObject()
        // An absent key throws rather than producing an empty Uri.
        return Value.UrlValue(
            urlValue = _urlValue
                ?: throw Util.missingProperty("urlValue", "urlValue", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Value.UrlValue?) {
        var _writer: JsonWriter = writer
        if (value_ == null) {
            // Null throws, and nullSafe() handles nullable writes.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("urlValue")
        uriAdapter.toJson(_writer, value_.urlValue)
        _writer.endObject()
    }
}
