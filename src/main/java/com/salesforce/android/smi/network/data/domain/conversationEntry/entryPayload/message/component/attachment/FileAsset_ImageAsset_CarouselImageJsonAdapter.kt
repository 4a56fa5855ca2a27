/*
 * Converts FileAsset.ImageAsset.CarouselImage to and from JSON with Moshi, taking the URL from the
 * assetUrl key. fromJson tracks only name in its mask, and it throws missingProperty if id or
 * mimeType never appeared. attachmentUploadResult is not passed to either constructor; it is
 * assigned to the built object afterwards. The plain constructor is used when name was read, and
 * otherwise a cached reflective default-aware constructor is used.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FileAsset_ImageAsset_CarouselImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<FileAsset.ImageAsset.CarouselImage>() {

    /**
     * Index 1 is assetUrl, which fills the url property; toJson writes the same key, so its output
     * reads back through this adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "assetUrl", "name", "mimeType", "attachmentUploadResult")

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
    private var constructorRef: Constructor<FileAsset.ImageAsset.CarouselImage>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FileAsset.ImageAsset.CarouselImage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FileAsset.ImageAsset.CarouselImage {
        var id: String? = null
        var url: String? = null
        var name: String? = null
        var mimeType: String? = null
        var attachmentUploadResult: AttachmentUploadResult? = null
        // Only bit 3 (name) is ever cleared here; id and mimeType are checked by null tests after
        // the loop, and attachmentUploadResult is handled by the flag below.
        var mask = 0xffffffff.toInt()
        // Tells an absent attachmentUploadResult key, which keeps whatever value the constructor
        // gave, apart from an explicit JSON null, which overwrites that value with null.
        var shouldSetAttachmentUploadResult = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws unexpectedNull at once, while a key that is absent throws
                    // missingProperty only after the whole object is read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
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
                }
                4 -> {
                    shouldSetAttachmentUploadResult = true
                    attachmentUploadResult = nullableAttachmentUploadResultAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is all ones minus bit 3 (value 8), so this branch runs exactly when name was
        // read. id and mimeType still need their own absence checks because nothing in the mask
        // records them.
        val result = if (mask == 0xfffffff7.toInt()) {
            // Every tracked property was read, so the regular constructor supplies the remaining defaults.
            @Suppress("UNCHECKED_CAST")
            FileAsset.ImageAsset.CarouselImage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                url = url,
                name = name as String,
                mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader)
            )
        } else {
            // Reached when name is absent; bit 3 stays set, so the constructor uses name's
            // default. The signature is six String values followed by the mask and the marker
            // type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FileAsset.ImageAsset.CarouselImage> =
                this.constructorRef
                    ?: FileAsset.ImageAsset.CarouselImage::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // These checks run after endObject, so the object is fully consumed before the first
            // absent key is reported, with id checked before mimeType.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (mimeType == null) throw Util.missingProperty("mimeType", "mimeType", reader)
            // Otherwise the synthetic constructor fills the missing parameters from the mask.
            localConstructor.newInstance(
                id,
                null,
                url,
                name,
                mimeType,
                null,
                mask,
                null
            )
        }
        // Runs after either construction path, which is why the value goes through the property
        // instead of a constructor argument.
        if (shouldSetAttachmentUploadResult) {
            result.attachmentUploadResult = attachmentUploadResult
        }
        return result
    }

    /**
     * Uses the same key names as options, including assetUrl, and throws on a null value_.
     */
    override fun toJson(writer: JsonWriter, value_: FileAsset.ImageAsset.CarouselImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("assetUrl")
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
