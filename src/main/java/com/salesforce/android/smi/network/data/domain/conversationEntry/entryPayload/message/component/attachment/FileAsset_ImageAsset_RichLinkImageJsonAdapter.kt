/*
 * Converts FileAsset.ImageAsset.RichLinkImage to and from JSON with Moshi, using the assetUrl key
 * for the URL. fromJson clears one mask bit each for id, assetUrl, name and mimeType as they are
 * read. It builds the object with the plain constructor when all four appeared, and otherwise with
 * a cached reflective default-aware constructor. It then assigns attachmentUploadResult to the
 * result only if that key appeared. toJson writes all five keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FileAsset_ImageAsset_RichLinkImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<FileAsset.ImageAsset.RichLinkImage>() {

    /**
     * Index 1 is assetUrl, which is read into url and written back under the same key.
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
    private var constructorRef: Constructor<FileAsset.ImageAsset.RichLinkImage>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FileAsset.ImageAsset.RichLinkImage")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FileAsset.ImageAsset.RichLinkImage {
        var id: String? = null
        var url: String? = null
        var name: String? = null
        var mimeType: String? = null
        var attachmentUploadResult: AttachmentUploadResult? = null
        // The bits used are 0 id, 2 url, 3 name and 4 mimeType. Bits 1 and 5, the second and sixth
        // constructor parameters, are never cleared, so those parameters always take their
        // defaults on the reflective path.
        var mask = 0xffffffff.toInt()
        // Becomes true once the key is seen, even with a JSON null, so an explicit null still
        // replaces the object's value while an absent key leaves it untouched.
        var shouldSetAttachmentUploadResult = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their value so that extra fields do not stop
                    // parsing.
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
                    shouldSetAttachmentUploadResult = true
                    attachmentUploadResult = nullableAttachmentUploadResultAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffe2 is all ones minus 1+4+8+16 = 29 (0x1d), meaning id, assetUrl, name and
        // mimeType all appeared. The casts hold because id, name and mimeType reject JSON nulls
        // when they are read.
        val result = if (mask == 0xffffffe2.toInt()) {
            // Every tracked property was read, so the regular constructor supplies the remaining defaults.
            @Suppress("UNCHECKED_CAST")
            FileAsset.ImageAsset.RichLinkImage(
                id = id as String,
                url = url,
                name = name as String,
                mimeType = mimeType as String
            )
        } else {
            // For example, JSON with id, name and mimeType but no assetUrl gives mask 0xffffffe6,
            // so bit 2 tells the constructor to use url's default. A missing id, name or mimeType
            // also just leaves its bit set here, with no missingProperty check.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FileAsset.ImageAsset.RichLinkImage> =
                this.constructorRef
                    ?: FileAsset.ImageAsset.RichLinkImage::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Otherwise the synthetic constructor fills the missing parameters from the mask.
            localConstructor.newInstance(
                /*id =*/
                id, null, url, name, mimeType, null,
                mask,
                /*DefaultConstructorMarker=*/null
            )
        }
        // Applied after construction because attachmentUploadResult is not among the constructor
        // arguments passed above.
        if (shouldSetAttachmentUploadResult) {
            result.attachmentUploadResult = attachmentUploadResult
        }
        return result
    }

    /**
     * Always writes every key, nulls included, in options order; a null value_ throws, so callers
     * with nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FileAsset.ImageAsset.RichLinkImage?) {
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
