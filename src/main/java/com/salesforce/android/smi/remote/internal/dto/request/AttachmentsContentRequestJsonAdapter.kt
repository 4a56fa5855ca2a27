/*
 * Converts AttachmentsContentRequest to and from JSON with Moshi, keeping the Kotlin defaults of
 * message and formatType when those names are absent. fromJson records in a bit mask which
 * optional fields it read. When both were present it calls the plain constructor; otherwise it
 * calls the defaults-aware constructor, found by reflection and cached, and passes it the mask.
 * attachmentIds has no default, so it must be present and non-null.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentsContentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttachmentsContentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentIds", "message", "formatType")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "attachmentIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formatType")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttachmentsContentRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AttachmentsContentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AttachmentsContentRequest {
        var attachmentIds: List<String>? = null
        var message: String? = null
        var formatType: String? = null
        // Starts with every bit set: bit value 2 stands for message and 4 for formatType, and a
        // bit still set tells the defaults constructor to use that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attachmentIds = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attachmentIds", "attachmentIds", reader)
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null message is
                    // kept as null rather than defaulted.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    formatType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("formatType", "formatType", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with the bits 2 and 4 cleared, meaning both optional names were read;
        // formatType is then non-null, because its bit is cleared only after a non-null read.
        if (mask0 == -7) {
            return AttachmentsContentRequest(
                    attachmentIds = attachmentIds ?: throw Util.missingProperty("attachmentIds",
                            "attachmentIds", reader),
                    message = message,
                    formatType = formatType!!
            )
        } else {
            // Example: {"attachmentIds":["a"]} leaves mask0 at -1, so this constructor fills
            // message with null and formatType with FORMAT_TYPE_ATTACHMENTS; the trailing null
            // fills the marker parameter.
            val localConstructor: Constructor<AttachmentsContentRequest> =
                    this.constructorRef ?: AttachmentsContentRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    attachmentIds ?: throw Util.missingProperty("attachmentIds", "attachmentIds",
                            reader),
                    message,
                    formatType,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AttachmentsContentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentIds")
        listOfStringAdapter.toJson(writer, value_.attachmentIds)
        // A null message is still named; whether it appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("formatType")
        stringAdapter.toJson(writer, value_.formatType)
        writer.endObject()
    }
}
