/*
 * Converts FileAsset.ImageAsset to and from JSON with Moshi. fromJson reads the five known keys in
 * any order through the shared String and AttachmentUploadResult adapters. It records each key it
 * has seen by clearing a bit in an int mask. It then builds the object with the plain constructor
 * when every key appeared, or else with the reflective default-aware constructor, which receives
 * that mask. toJson writes the same five keys back in a fixed order, and each adapter instance
 * caches the reflective constructor after its first use.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.File
import java.lang.reflect.Constructor

class FileAsset_ImageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<FileAsset.ImageAsset>() {

    /**
     * Key order fixes the indices that selectName returns below: 0 id, 1 url, 2 name, 3 mimeType,
     * 4 attachmentUploadResult.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "url", "name", "mimeType",
        "attachmentUploadResult"
    )

    /**
     * Shared by id, name and mimeType; fromJson rejects a JSON null for any of them with
     * unexpectedNull instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableAttachmentUploadResultAdapter: JsonAdapter<AttachmentUploadResult?> =
        moshi.adapter(
            AttachmentUploadResult::class.java,
            emptySet(), "attachmentUploadResult"
        )

    @Volatile
    private var constructorRef: Constructor<FileAsset.ImageAsset>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FileAsset.ImageAsset")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FileAsset.ImageAsset {
        var id: String? = null
        var url: String? = null
        var name: String? = null
        var mimeType: String? = null
        var attachmentUploadResult: AttachmentUploadResult? = null
        // All bits start set, and each bit stands for one constructor parameter; a cleared bit
        // means the value came from JSON rather than from the parameter's default. The bits used
        // are 0 id, 2 url, 3 name, 4 mimeType and 5 attachmentUploadResult, while bits 1 and 6 are
        // never cleared.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null is stored as null but still clears bit 2, so an explicit null
                    // replaces url's default.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and 8.inv()
                }
                3 -> {
                    mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mimeType", "mimeType", reader
                    )
                    mask = mask and 16.inv()
                }
                4 -> {
                    attachmentUploadResult = nullableAttachmentUploadResultAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc2 is all ones minus 1+4+8+16+32 = 61 (0x3d), which means every key appeared at
        // least once. The casts then hold because id, name and mimeType reject nulls when they are
        // read.
        if (mask == 0xffffffc2.toInt()) {
            // Every tracked property was read, so the regular constructor supplies the remaining defaults.
            @Suppress("UNCHECKED_CAST")
            return FileAsset.ImageAsset(
                id = id as String,
                url = url,
                name = name as String,
                mimeType = mimeType as String,
                attachmentUploadResult = attachmentUploadResult
            )
        } else {
            // For example, JSON with only id, name and mimeType leaves mask 0xffffffe6, with bits
            // 2 and 5 still set, so url and attachmentUploadResult take their declared defaults.
            // The lookup signature lists seven values and then the int mask and the marker type
            // that select Kotlin's synthetic default constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FileAsset.ImageAsset> =
                this.constructorRef
                    ?: FileAsset.ImageAsset::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, AttachmentUploadResult::class.java, File::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Otherwise the synthetic constructor fills the missing parameters from the mask.
            return localConstructor.newInstance(
                /*id =*/
                id, null, url, name, mimeType, attachmentUploadResult, null,
                mask,
                /*DefaultConstructorMarker=*/null
            )
        }
    }

    /**
     * Writes all five keys in options order even when url or attachmentUploadResult is null; a
     * null value_ itself throws, so callers with nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FileAsset.ImageAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("attachmentUploadResult")
        nullableAttachmentUploadResultAdapter.toJson(writer, value_.attachmentUploadResult)
        writer.endObject()
    }
}
