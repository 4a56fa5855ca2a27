/*
 * Converts RecordResult to and from a JSON object with the keys recordReferenceId, isCreated and
 * resultMessage. The three delegate adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call. fromJson collects fields in any order into locals and
 * then picks a constructor based on whether resultMessage was seen. toJson writes the same three
 * names back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordResult>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recordReferenceId", "isCreated", "resultMessage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "recordReferenceId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCreated")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resultMessage")

    @Volatile
    private var constructorRef: Constructor<RecordResult>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RecordResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RecordResult {
        var recordReferenceId: String? = null
        var isCreated: Boolean? = null
        var resultMessage: String? = null
        // Starts with all bits set, and a set bit makes the default-arguments constructor use the
        // default for that parameter. Example: with resultMessage present, -1 and -5 gives -5;
        // without it, mask0 stays -1 and the default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recordReferenceId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, separately from the
                    // missing-field check after the loop.
                    if (recordReferenceId == null) {
                        throw Util.unexpectedNull(
                            "recordReferenceId",
                            "recordReferenceId",
                            reader
                        )
                    }
                }
                1 -> {
                    isCreated = booleanAdapter.fromJson(reader)
                    if (isCreated == null) {
                        throw Util.unexpectedNull("isCreated", "isCreated", reader)
                    }
                }
                2 -> {
                    // An explicit null is accepted and still counts as present, so the constructor
                    // default is not used.
                    resultMessage = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks resultMessage as present in the JSON.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was given, so the primary constructor can be used.
        if (mask0 == -5) {
            return RecordResult(
                recordReferenceId = recordReferenceId ?: throw Util.missingProperty(
                        "recordReferenceId",
                        "recordReferenceId",
                        reader
                    ),
                isCreated = isCreated ?: throw Util.missingProperty(
                        "isCreated",
                        "isCreated",
                        reader
                    ),
                resultMessage = resultMessage
            )
        } else {
            // Otherwise the synthetic default-arguments constructor fills in missing values.
            val localConstructor: Constructor<RecordResult> = this.constructorRef ?:
                RecordResult::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The final null fills the marker parameter named in the constructor lookup above.
            return localConstructor.newInstance(
                recordReferenceId ?: throw Util.missingProperty("recordReferenceId",
                    "recordReferenceId", reader),
                isCreated ?: throw Util.missingProperty("isCreated", "isCreated", reader),
                resultMessage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecordResult?) {
        // Null is refused; callers needing null support must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordReferenceId")
        stringAdapter.toJson(writer, value.recordReferenceId)
        writer.name("isCreated")
        booleanAdapter.toJson(writer, value.isCreated)
        writer.name("resultMessage")
        // Whether a null resultMessage is written as JSON null or dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.resultMessage)
        writer.endObject()
    }
}
