/*
 * Converts TranscriptConfiguration to and from a JSON object whose only key is
 * allowTranscriptDownload. fromJson records in a bit mask whether that key appeared. If it did,
 * the plain constructor is called. If not, a reflected constructor that takes the mask and a
 * marker is called, so the class default applies. That constructor is looked up once and cached in
 * a volatile field shared across calls.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TranscriptConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranscriptConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowTranscriptDownload")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "allowTranscriptDownload")

    @Volatile
    private var constructorRef: Constructor<TranscriptConfiguration>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TranscriptConfiguration")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TranscriptConfiguration {
        var allowTranscriptDownload: Boolean = false
        // Every bit starts set, meaning "use the default"; a key that is read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    allowTranscriptDownload = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowTranscriptDownload", "allowTranscriptDownload", reader)
                    // Clear the bit of the first parameter: its value was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -1 and 0xfffffffe gives 0xfffffffe, which means the key was read and the plain
        // constructor is enough.
        if (mask0 == 0xfffffffe.toInt()) {
            val result = TranscriptConfiguration(
                allowTranscriptDownload = allowTranscriptDownload
            )
            return result
        } else {
            val constructorRef = this.constructorRef
            // Two threads may both look it up, but each stores an equal constructor.
            if (constructorRef == null) {
                this.constructorRef = TranscriptConfiguration::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // When the mask is still -1, bit 0 tells the constructor to ignore the passed false
            // and use true.
            val result = this.constructorRef!!.newInstance(allowTranscriptDownload,
                mask0, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: TranscriptConfiguration?) {
        // Null is rejected, so callers that need nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowTranscriptDownload")
        booleanAdapter.toJson(writer, value_.allowTranscriptDownload)
        writer.endObject()
    }
}
