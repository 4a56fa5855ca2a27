/*
 * Reads and writes AttachmentUploadResult.Completed as a JSON object with one attachmentId key.
 * fromJson records in a bitmask whether that key appeared. If it did, fromJson calls the
 * constructor directly; if not, it goes through the Kotlin defaults constructor, found by
 * reflection and then cached. toJson writes only attachmentId back, so resultType never appears in
 * the output.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class AttachmentUploadResult_CompletedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttachmentUploadResult.Completed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "attachmentId",
        )

    /**
     * Holds the constructor after the first reflective lookup. Volatile lets other threads see it,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AttachmentUploadResult.Completed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AttachmentUploadResult.Completed)"

    override fun fromJson(reader: JsonReader): AttachmentUploadResult.Completed {
        var attachmentId: String? = null
        // A set bit 0 means attachmentId was not seen. Starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attachmentId = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so {"attachmentId":null}
                    // takes the direct constructor path.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the mask stays -1, so bit 0 is still set and tells the defaults constructor to
        // apply the default null for attachmentId.
        return if (mask0 == 0xfffffffe.toInt()) {
            AttachmentUploadResult.Completed(
                attachmentId = attachmentId,
            )
        } else {
            val localConstructorRef = this.constructorRef ?: AttachmentUploadResult.Completed::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructorRef.newInstance(
                attachmentId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AttachmentUploadResult.Completed?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachmentId")
        nullableStringAdapter.toJson(writer, value.attachmentId)
        writer.endObject()
    }
}
